/*
 * Parses the JSON a test expects into a Jackson tree so tests compare structures, not text;
 * malformed text throws IllegalArgumentException wrapping the parse error.
 */
package sysalix.cdk;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads the JSON that a test expects.
 */
final class Json {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    static JsonNode json(final String text) {
        try {
            return MAPPER.readTree(text);
        } catch (final JsonProcessingException exception) {
            throw new IllegalArgumentException(exception);
        }
    }
}
