package sysalix.cdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Stack names and configuration parameters.
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.StackConfigurationProps")
@Jsii.Proxy(StackConfigurationProps.Jsii$Proxy.class)
public interface StackConfigurationProps extends JsiiSerializable {

    @NotNull
    String getStackName();

    @Nullable
    default Map<String, String> getParameters() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link StackConfigurationProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link StackConfigurationProps}
     */
    final class Builder implements software.amazon.jsii.Builder<StackConfigurationProps> {
        String stackName;
        Map<String, String> parameters;

        /**
         * Sets the value of {@link StackConfigurationProps#getStackName}
         *
         * @param stackName the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder stackName(String stackName) {
            this.stackName = stackName;
            return this;
        }

        /**
         * Sets the value of {@link StackConfigurationProps#getParameters}
         *
         * @param parameters the value to be set.
         * @return {@code this}
         */
        public Builder parameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link StackConfigurationProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public StackConfigurationProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link StackConfigurationProps}
     */
    final class Jsii$Proxy extends JsiiObject implements StackConfigurationProps {
        private final String stackName;
        private final Map<String, String> parameters;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.stackName = Kernel.get(this, "stackName", NativeType.forClass(String.class));
            this.parameters = Kernel.get(this, "parameters", NativeType.mapOf(NativeType.forClass(String.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            this.stackName = Objects.requireNonNull(builder.stackName, "stackName is required");
            this.parameters = builder.parameters;
        }

        @Override
        public final String getStackName() {
            return this.stackName;
        }

        @Override
        public final Map<String, String> getParameters() {
            return this.parameters;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("stackName", om.valueToTree(this.getStackName()));
            if (this.getParameters() != null) {
                data.set("parameters", om.valueToTree(this.getParameters()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@sysalix/cdk.StackConfigurationProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }
    }
}
