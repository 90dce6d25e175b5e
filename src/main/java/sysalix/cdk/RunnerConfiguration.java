/*
 * Holds optional runner settings as a jsii struct. A Builder collects four values, build() copies
 * them into an immutable Jsii$Proxy, and $jsii$toJson wraps that proxy in the struct envelope the
 * jsii runtime reads. A proxy can also be filled from a runtime object reference, with each
 * property read through the kernel. Every property is optional, so an empty builder still builds,
 * and equality and hashing treat a null property as a value of its own.
 */
package sysalix.cdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

@Jsii(module = $Module.class, fqn = "@sysalix/cdk.RunnerConfiguration")
@Jsii.Proxy(RunnerConfiguration.Jsii$Proxy.class)
public interface RunnerConfiguration extends JsiiSerializable {

    /**
     * Each getter defaults to null, so a hand-written implementation needs to override only the
     * properties it sets.
     */
    @Nullable
    default Number getIdleTimeToLive() {
        return null;
    }

    @Nullable
    default Number getJobTimeout() {
        return null;
    }

    @Nullable
    default String getLogLevel() {
        return null;
    }

    @Nullable
    default Number getMaxConcurrentJobs() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link RunnerConfiguration}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link RunnerConfiguration}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<RunnerConfiguration> {
        /**
         * These fields stay package-private so the proxy constructor can read them directly; unset
         * fields remain null.
         */
        Number idleTimeToLive;
        Number jobTimeout;
        String logLevel;
        Number maxConcurrentJobs;

        /**
         * Sets the value of {@link RunnerConfiguration#getIdleTimeToLive}
         *
         * @param idleTimeToLive the value to be set.
         * @return {@code this}
         */
        public Builder idleTimeToLive(Number idleTimeToLive) {
            // Passing null clears a value set earlier, since build reads whatever the field holds
            // last.
            this.idleTimeToLive = idleTimeToLive;
            return this;
        }

        /**
         * Sets the value of {@link RunnerConfiguration#getJobTimeout}
         *
         * @param jobTimeout the value to be set.
         * @return {@code this}
         */
        public Builder jobTimeout(Number jobTimeout) {
            this.jobTimeout = jobTimeout;
            return this;
        }

        /**
         * Sets the value of {@link RunnerConfiguration#getLogLevel}
         *
         * @param logLevel the value to be set.
         * @return {@code this}
         */
        public Builder logLevel(String logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Sets the value of {@link RunnerConfiguration#getMaxConcurrentJobs}
         *
         * @param maxConcurrentJobs the value to be set.
         * @return {@code this}
         */
        public Builder maxConcurrentJobs(Number maxConcurrentJobs) {
            this.maxConcurrentJobs = maxConcurrentJobs;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link RunnerConfiguration}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public RunnerConfiguration build() {
            // No field is checked against null here, so an empty builder still produces a proxy.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link RunnerConfiguration}
     */
    final class Jsii$Proxy extends JsiiObject implements RunnerConfiguration {
        /**
         * The final fields fix the values at construction, so later changes to the builder do not
         * reach a proxy that is already built.
         */
        private final Number idleTimeToLive;
        private final Number jobTimeout;
        private final String logLevel;
        private final Number maxConcurrentJobs;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Runs after super(objRef) because each Kernel.get reads through this proxy's binding
            // to the runtime object.
            super(objRef);
            this.idleTimeToLive = Kernel.get(this, "idleTimeToLive", NativeType.forClass(Number.class));
            this.jobTimeout = Kernel.get(this, "jobTimeout", NativeType.forClass(Number.class));
            this.logLevel = Kernel.get(this, "logLevel", NativeType.forClass(String.class));
            this.maxConcurrentJobs = Kernel.get(this, "maxConcurrentJobs", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Values are copied as given, including null, with no check of ranges or of the log
            // level text.
            super(JsiiObject.InitializationMode.JSII);
            this.idleTimeToLive = builder.idleTimeToLive;
            this.jobTimeout = builder.jobTimeout;
            this.logLevel = builder.logLevel;
            this.maxConcurrentJobs = builder.maxConcurrentJobs;
        }

        @Override
        public final Number getIdleTimeToLive() {
            return this.idleTimeToLive;
        }

        @Override
        public final Number getJobTimeout() {
            return this.jobTimeout;
        }

        @Override
        public final String getLogLevel() {
            return this.logLevel;
        }

        @Override
        public final Number getMaxConcurrentJobs() {
            return this.maxConcurrentJobs;
        }

        @Override
        public JsonNode $jsii$toJson() {
            // Builds data first, then wraps it, leaving null properties out instead of writing
            // JSON null. With only jobTimeout 30 and logLevel "info" set, the result is
            // {"$jsii.struct":{"fqn":"@sysalix/cdk.RunnerConfiguration","data":{"jobTimeout":30,"logLevel":"info"}}}.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // With nothing set, data stays an empty object, but the envelope is still produced.
            if (this.getIdleTimeToLive() != null) {
                data.set("idleTimeToLive", om.valueToTree(this.getIdleTimeToLive()));
            }
            if (this.getJobTimeout() != null) {
                data.set("jobTimeout", om.valueToTree(this.getJobTimeout()));
            }
            if (this.getLogLevel() != null) {
                data.set("logLevel", om.valueToTree(this.getLogLevel()));
            }
            if (this.getMaxConcurrentJobs() != null) {
                data.set("maxConcurrentJobs", om.valueToTree(this.getMaxConcurrentJobs()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            // This fqn must match the one in the @Jsii annotation so the runtime maps the struct
            // back to this type.
            struct.set("fqn", om.valueToTree("@sysalix/cdk.RunnerConfiguration"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing exact classes means a proxy can equal only another proxy, never a
            // different RunnerConfiguration implementation holding the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final RunnerConfiguration.Jsii$Proxy that = (RunnerConfiguration.Jsii$Proxy) o;

            // Each check counts two nulls as equal and null against a value as different; Number
            // values use their own equals, so Integer 5 and Long 5 differ.
            if (this.idleTimeToLive != null ? !this.idleTimeToLive.equals(that.idleTimeToLive) : that.idleTimeToLive != null) return false;
            if (this.jobTimeout != null ? !this.jobTimeout.equals(that.jobTimeout) : that.jobTimeout != null) return false;
            if (this.logLevel != null ? !this.logLevel.equals(that.logLevel) : that.logLevel != null) return false;
            return this.maxConcurrentJobs != null ? this.maxConcurrentJobs.equals(that.maxConcurrentJobs) : that.maxConcurrentJobs == null;
        }

        @Override
        public final int hashCode() {
            // Folds the properties in the same order as equals, each step as 31 * result plus its
            // hash, with 0 for null. With only jobTimeout = 30 set as an Integer: 0, then 31*0+30
            // = 30, then 31*30+0 = 930, then 31*930+0 = 28830.
            int result = this.idleTimeToLive != null ? this.idleTimeToLive.hashCode() : 0;
            result = 31 * result + (this.jobTimeout != null ? this.jobTimeout.hashCode() : 0);
            result = 31 * result + (this.logLevel != null ? this.logLevel.hashCode() : 0);
            result = 31 * result + (this.maxConcurrentJobs != null ? this.maxConcurrentJobs.hashCode() : 0);
            return result;
        }
    }
}
