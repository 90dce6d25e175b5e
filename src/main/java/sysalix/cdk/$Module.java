package sysalix.cdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import software.amazon.jsii.Internal;
import software.amazon.jsii.JsiiModule;

/**
 * Loads the run-time side of this package, the module {@code @sysalix/cdk} packed beside this
 * class, and maps each of its fqns to a Java class through the resource {@code $Module.txt}.
 * The version must match the one in pom.xml and src/main/ts/package.json.
 */
@Internal
public final class $Module extends JsiiModule {
    private static final Map<String, String> MODULE_TYPES = load();

    public $Module() {
        super("@sysalix/cdk", "0.1.0", $Module.class, "cdk@0.1.0.jsii.tgz");
    }

    private static Map<String, String> load() {
        final Map<String, String> result = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                $Module.class.getResourceAsStream("$Module.txt"), StandardCharsets.UTF_8))) {
            reader.lines().filter(line -> !line.isBlank()).forEach(line -> {
                final String[] parts = line.split("=", 2);
                result.put(parts[0], parts[1]);
            });
        } catch (final IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return result;
    }

    @Override
    protected List<Class<? extends JsiiModule>> getDependencies() {
        return Arrays.asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        final String className = MODULE_TYPES.get(fqn);
        if (className == null) {
            throw new ClassNotFoundException("Unknown JSII type: " + fqn);
        }
        return Class.forName(className);
    }
}
