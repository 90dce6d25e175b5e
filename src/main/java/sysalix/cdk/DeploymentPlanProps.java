package sysalix.cdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.stepfunctions.IChainable;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

@Jsii(module = $Module.class, fqn = "@sysalix/cdk.DeploymentPlanProps")
@Jsii.Proxy(DeploymentPlanProps.Jsii$Proxy.class)
public interface DeploymentPlanProps extends JsiiSerializable {

    @NotNull
    IChainable getDefinition();

    /**
     * @return a {@link Builder} of {@link DeploymentPlanProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link DeploymentPlanProps}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<DeploymentPlanProps> {
        IChainable definition;

        /**
         * Sets the value of {@link DeploymentPlanProps#getDefinition}
         *
         * @param definition the value to be set.
         * @return {@code this}
         */
        public Builder definition(IChainable definition) {
            // No validation happens here. Null is accepted and only rejected later, at build().
            this.definition = definition;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link DeploymentPlanProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public DeploymentPlanProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link DeploymentPlanProps}
     */
    final class Jsii$Proxy extends JsiiObject implements DeploymentPlanProps {
        private final IChainable definition;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // Values read from a kernel-side object are not null-checked. definition is read once
            // and cached in the final field.
            this.definition = Kernel.get(this, "definition", NativeType.forClass(IChainable.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // This is the only place the required definition is checked. build() throws
            // NullPointerException with "definition is required" when it was never set.
            this.definition = Objects.requireNonNull(builder.definition, "definition is required");
        }

        @Override
        public final IChainable getDefinition() {
            return this.definition;
        }

        @Override
        public JsonNode $jsii$toJson() {
            // The output has the form
            // {"$jsii.struct":{"fqn":"@sysalix/cdk.DeploymentPlanProps","data":{"definition":...}}}.
            // The fqn must match the @Jsii annotation.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("definition", om.valueToTree(this.getDefinition()));

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@sysalix/cdk.DeploymentPlanProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final DeploymentPlanProps.Jsii$Proxy that = (DeploymentPlanProps.Jsii$Proxy) o;

            // Equality depends only on definition. The call assumes definition is non-null, which
            // the Builder path guarantees.
            return this.definition.equals(that.definition);
        }

        @Override
        public final int hashCode() {
            // The hash uses the same single field as equals, so equal proxies hash alike.
            return this.definition.hashCode();
        }
    }
}
