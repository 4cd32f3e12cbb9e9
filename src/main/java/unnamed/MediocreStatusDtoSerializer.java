/*
 * Converts MediocreStatusDto objects to and from any kotlinx.serialization format, using a
 * two-element descriptor with an int "id" at index 0 and a string "nome" at index 1. Reading goes
 * from deserialize through decodeStatus, which builds the DTO from the decoded values and a bit
 * mask of the fields seen. Writing goes from serialize through encodeStatus, which opens a
 * structure and lets MediocreStatusDto.writeSelf emit the fields. The descriptor and the singleton
 * INSTANCE are shared by both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MediocreStatusDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor
     * constructor receives it.
     */
    public static final MediocreStatusDtoSerializer INSTANCE = new MediocreStatusDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor statusDescriptor =
                new PluginGeneratedSerialDescriptor("eu.kanade.tachiyomi.extension.pt.mediocretoons.MediocreStatusDto", MediocreStatusDtoSerializer.INSTANCE, 2);
        // The true flag marks each element as optional, so input may leave out either field.
        statusDescriptor.addElement("id", true);
        statusDescriptor.addElement("nome", true);
        descriptor = statusDescriptor;
    }

    private MediocreStatusDtoSerializer() {}

    @Override  // kotlinx.serialization.KSerializer
    public KSerializer[] childSerializers() {
        // The order must match the element indices: IntSerializer for index 0, StringSerializer
        // for index 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override  // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        return this.decodeStatus(decoder);
    }

    public final MediocreStatusDto decodeStatus(Decoder decoder) {
        String name;
        int seenMask;
        CompositeDecoder compositeDecoder = decoder.beginStructure(this.getDescriptor());
        int id = 0;
        // Sequential decoding gives both elements in index order, so both are read directly and
        // counted as present.
        if(compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(this.getDescriptor(), 0);
            name = compositeDecoder.decodeStringElement(this.getDescriptor(), 1);
            // Mask 3 sets bit 0 for id and bit 1 for name.
            seenMask = 3;
        }
        else {
            boolean reading = true;
            // Bit mask of the fields that were present in the input
            seenMask = 0;
            name = null;
            while(reading) {
                // Indices arrive in input order until DECODE_DONE, and any other value ends
                // decoding with UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(this.getDescriptor());
                switch(index) {
                    case CompositeDecoder.DECODE_DONE: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = compositeDecoder.decodeIntElement(this.getDescriptor(), 0);
                        seenMask = seenMask | 1;
                        break;
                    }
                    case 1: {
                        name = compositeDecoder.decodeStringElement(this.getDescriptor(), 1);
                        seenMask = seenMask | 2;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        compositeDecoder.endStructure(this.getDescriptor());
        // The mask tells the constructor which fields were actually read. For example, input with
        // only "nome" gives mask 2, and id stays at the local default 0.
        return new MediocreStatusDto(seenMask, id, name, null);
    }

    public final void encodeStatus(Encoder encoder, MediocreStatusDto value) {
        SerialDescriptor statusDescriptor = MediocreStatusDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(statusDescriptor);
        // The structure must be opened before writeSelf and closed after it, or the encoder is
        // left mid-structure.
        MediocreStatusDto.writeSelf(value, compositeEncoder, statusDescriptor);
        compositeEncoder.endStructure(statusDescriptor);
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        this.encodeStatus(encoder, (MediocreStatusDto)value);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return MediocreStatusDtoSerializer.descriptor;
    }
}
