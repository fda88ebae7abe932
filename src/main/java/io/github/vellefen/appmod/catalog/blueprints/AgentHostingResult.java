package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.services.bedrockagentcore.CfnRuntime;
import software.amazon.awscdk.services.lambda.IFunction;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Result from agent hosting construct.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgentHostingResult")
@software.amazon.jsii.Jsii.Proxy(AgentHostingResult.Jsii$Proxy.class)
@SuppressWarnings("deprecation")
public interface AgentHostingResult extends software.amazon.jsii.JsiiSerializable {

    /**
     * Agent Lambda function.
     */
    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.services.lambda.IFunction getAgentFunction() {
        // agentFunction and cfnRuntime are each optional on their own. Nothing here requires
        // either one, or exactly one, to be set.
        return null;
    }

    /**
     * AgentCore Runtime.
     */
    @org.jetbrains.annotations.Nullable default CfnRuntime getCfnRuntime() {
        return null;
    }

    /**
     * Agent endpoint.
     */
    @NotNull String getEndpoint();

    /**
     * @return a {@link Builder} of {@link AgentHostingResult}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link AgentHostingResult}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AgentHostingResult> {
        /**
         * endpoint comes first here. equals, hashCode and the JSON data follow that order, not the
         * order of the getters in the interface.
         */
        String endpoint;
        IFunction agentFunction;
        CfnRuntime cfnRuntime;

        /**
         * Sets the value of {@link AgentHostingResult#getEndpoint}
         * @param endpoint the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder endpoint(final String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingResult#getAgentFunction}
         * @param agentFunction the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder agentFunction(final software.amazon.awscdk.services.lambda.IFunction agentFunction) {
            this.agentFunction = agentFunction;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingResult#getCfnRuntime}
         * @param cfnRuntime the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder cfnRuntime(final CfnRuntime cfnRuntime) {
            this.cfnRuntime = cfnRuntime;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgentHostingResult}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AgentHostingResult build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AgentHostingResult}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AgentHostingResult {
        private final String endpoint;
        private final IFunction agentFunction;
        private final CfnRuntime cfnRuntime;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Values are read once and cached. endpoint is not null-checked on this path.
            super(objRef);
            this.endpoint = Kernel.get(this, "endpoint", NativeType.forClass(String.class));
            this.agentFunction = Kernel.get(this, "agentFunction", NativeType.forClass(IFunction.class));
            this.cfnRuntime = Kernel.get(this, "cfnRuntime", NativeType.forClass(CfnRuntime.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // endpoint is the only required value. build() throws NullPointerException with
            // "endpoint is required" when it was never set, while agentFunction and cfnRuntime may
            // stay null.
            this.endpoint = java.util.Objects.requireNonNull(builder.endpoint, "endpoint is required");
            this.agentFunction = builder.agentFunction;
            this.cfnRuntime = builder.cfnRuntime;
        }

        @Override
        public final String getEndpoint() {
            return this.endpoint;
        }

        @Override
        public final IFunction getAgentFunction() {
            return this.agentFunction;
        }

        @Override
        public final CfnRuntime getCfnRuntime() {
            return this.cfnRuntime;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Only endpoint is always written. The other keys appear only when non-null, and the
            // wrapper fqn must match the @Jsii annotation.
            data.set("endpoint", om.valueToTree(this.getEndpoint()));
            if (this.getAgentFunction() != null) {
                data.set("agentFunction", om.valueToTree(this.getAgentFunction()));
            }
            if (this.getCfnRuntime() != null) {
                data.set("cfnRuntime", om.valueToTree(this.getCfnRuntime()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AgentHostingResult"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only another Jsii$Proxy can be equal. The optional fields compare null-safely.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!endpoint.equals(that.endpoint)) return false;
            if (this.agentFunction != null ? !this.agentFunction.equals(that.agentFunction) : that.agentFunction != null) return false;
            return this.cfnRuntime != null ? this.cfnRuntime.equals(that.cfnRuntime) : that.cfnRuntime == null;
        }

        @Override
        public final int hashCode() {
            // With an endpoint hash of 5 and both optionals null: 5, then 31*5+0 = 155, then
            // 31*155+0 = 4805.
            int result = this.endpoint.hashCode();
            result = 31 * result + (this.agentFunction != null ? this.agentFunction.hashCode() : 0);
            result = 31 * result + (this.cfnRuntime != null ? this.cfnRuntime.hashCode() : 0);
            return result;
        }
    }
}
