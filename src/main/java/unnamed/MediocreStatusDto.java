package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A status with an "id" (default 0) and a "nome" (default ""), read and written by
 * MediocreStatusDtoSerializer.
 */
public final class MediocreStatusDto {
    private final int id;
    private final String nome;

    public MediocreStatusDto(int id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    // Called by the serializer: bit 0 of seenMask marks "id" as read and bit 1 "nome"; an element
    // that was not read takes its default.
    public MediocreStatusDto(int seenMask, int id, String nome, SerializationConstructorMarker marker) {
        this.id = (seenMask & 1) == 0 ? 0 : id;
        this.nome = (seenMask & 2) == 0 ? "" : nome;
    }

    public int getId() {
        return this.id;
    }

    public String getNome() {
        return this.nome;
    }

    // An element at its default is written only where the format asks for defaults.
    public static void writeSelf(MediocreStatusDto self, CompositeEncoder output, SerialDescriptor descriptor) {
        if(output.shouldEncodeElementDefault(descriptor, 0) || self.id != 0) {
            output.encodeIntElement(descriptor, 0, self.id);
        }
        if(output.shouldEncodeElementDefault(descriptor, 1) || !self.nome.equals("")) {
            output.encodeStringElement(descriptor, 1, self.nome);
        }
    }
}
