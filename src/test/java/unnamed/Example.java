package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import kotlinx.serialization.json.Json;

/** Decodes each line of standard input as a status with Json and prints it, then encoded back. */
public final class Example {
    public static void main(String[] args) throws Exception {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for(String line = input.readLine(); line != null; line = input.readLine()) {
            MediocreStatusDto status = (MediocreStatusDto)Json.Default.decodeFromString(MediocreStatusDtoSerializer.INSTANCE, line);
            System.out.println("id " + status.getId() + ", nome " + status.getNome() + ": "
                    + Json.Default.encodeToString(MediocreStatusDtoSerializer.INSTANCE, status));
        }
    }
}
