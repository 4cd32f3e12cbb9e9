/*
 * Checks MediocreStatusDtoSerializer two ways: through Json, for decoding with reordered or
 * missing keys, for encoding with and without defaults, and for the descriptor's shape; and
 * directly through decodeStatus with GivenDecoder, which hands out a fixed sequence of values.
 * GivenDecoder serves element indices and element values from one iterator, so the order of its
 * constructor arguments must match the order in which the serializer asks for them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;
import kotlin.Unit;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.modules.SerializersModule;
import org.junit.Test;

/** The serializer's jobs through Json, and its decoding branches through a given decoder. */
public class MediocreStatusDtoSerializerTest {
    private static final MediocreStatusDtoSerializer SERIALIZER = MediocreStatusDtoSerializer.INSTANCE;

    private static MediocreStatusDto decode(String json) {
        return (MediocreStatusDto)Json.Default.decodeFromString(SERIALIZER, json);
    }

    @Test
    public void decodesElementByElementWithDefaults() {
        // Keys arrive out of declaration order, so elements are matched by name, not position.
        MediocreStatusDto status = decode("{\"nome\":\"Em andamento\",\"id\":3}");
        assertEquals(3, status.getId());
        assertEquals("Em andamento", status.getNome());
        // With "id" absent, its seen-mask bit stays clear and the constructor puts in 0.
        status = decode("{\"nome\":\"Completo\"}");
        assertEquals(0, status.getId());
        assertEquals("Completo", status.getNome());
        assertEquals("", decode("{\"id\":3}").getNome());
    }

    @Test
    public void encodesDefaultsOnlyWhereAsked() {
        assertEquals("{\"id\":3,\"nome\":\"Em andamento\"}", Json.Default.encodeToString(SERIALIZER, new MediocreStatusDto(3, "Em andamento")));
        // Json.Default does not encode defaults, so an instance with id 0 and nome "" encodes as
        // an empty object.
        assertEquals("{}", Json.Default.encodeToString(SERIALIZER, new MediocreStatusDto(0, "")));
        // Copies Json.Default with encodeDefaults on, so shouldEncodeElementDefault returns true
        // and writeSelf writes both elements.
        Json withDefaults = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
        assertEquals("{\"id\":0,\"nome\":\"\"}", withDefaults.encodeToString(SERIALIZER, new MediocreStatusDto(0, "")));
    }

    @Test
    public void describesTheType() {
        SerialDescriptor descriptor = SERIALIZER.getDescriptor();
        assertTrue(descriptor.getSerialName().endsWith(".MediocreStatusDto"));
        assertEquals("id", descriptor.getElementName(0));
        assertEquals("nome", descriptor.getElementName(1));
        // Both elements are optional because each has a default.
        assertTrue(descriptor.isElementOptional(0) && descriptor.isElementOptional(1));
        assertEquals(PrimitiveKind.INT.INSTANCE, descriptor.getElementDescriptor(0).getKind());
        assertEquals(PrimitiveKind.STRING.INSTANCE, descriptor.getElementDescriptor(1).getKind());
        assertEquals(0, SERIALIZER.typeParametersSerializers().length);
    }

    @Test
    public void decodesSequentiallyWhereTheDecoderAsks() {
        // In sequential mode the serializer reads element 0 and then element 1 with no index
        // calls, so 3 becomes id and "Em andamento" becomes nome.
        MediocreStatusDto status = SERIALIZER.decodeStatus(new GivenDecoder(true, 3, "Em andamento"));
        assertEquals(3, status.getId());
        assertEquals("Em andamento", status.getNome());
    }

    @Test(expected = UnknownFieldException.class)
    public void rejectsAnUnknownElementIndex() {
        // The first index handed out is 2, but the type has only elements 0 and 1.
        SERIALIZER.decodeStatus(new GivenDecoder(false, 2));
    }

    /** Hands out the given values: element indices too, where it does not decode sequentially. */
    private static final class GivenDecoder extends AbstractDecoder {
        private final boolean sequential;
        private final Iterator<Object> values;

        GivenDecoder(boolean sequential, Object... values) {
            this.sequential = sequential;
            this.values = Arrays.asList(values).iterator();
        }

        @Override
        public SerializersModule getSerializersModule() {
            return Json.Default.getSerializersModule();
        }

        @Override
        public boolean decodeSequentially() {
            return this.sequential;
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            // The index comes from the same iterator as the values and is unboxed from an Integer.
            return (Integer)this.values.next();
        }

        @Override
        public Object decodeValue() {
            // AbstractDecoder routes its typed reads such as decodeInt and decodeString through
            // here and casts the result.
            return this.values.next();
        }
    }
}
