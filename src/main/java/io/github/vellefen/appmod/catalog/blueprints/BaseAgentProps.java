package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Properties for configuring a base agent.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BaseAgentProps")
@software.amazon.jsii.Jsii.Proxy(BaseAgentProps.Jsii$Proxy.class)
public interface BaseAgentProps extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.appmod.catalog.blueprints.ObservableProps {

    /**
     * The configuration for the agent definition.
     */
    @org.jetbrains.annotations.NotNull AgentDefinitionProps getAgentDefinition();

    /**
     * The name of the agent.
     */
    @org.jetbrains.annotations.NotNull String getAgentName();

    /**
     * System architecture of AgentCore's runtime artifact.
     * <p>
     * Used to determine whether the runtime runs on ARM64 or x86_64
     * architecture.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.lambda.Architecture getAgentArchitecture() {
        // Null means the architecture was not set. Null optional values are omitted when
        // serialized.
        return null;
    }

    /**
     * Whether to enable observability for the Agent.
     * <p>
     * Enable built-in tracing, debugging, and monitoring for the Agent Runtime.
     */
    default @org.jetbrains.annotations.Nullable Boolean getEnableObservability() {
        return null;
    }

    /**
     * Optional customer managed encryption key.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.kms.Key getEncryptionKey() {
        return null;
    }

    /**
     * Network configuration for VPC deployment.
     */
    default @org.jetbrains.annotations.Nullable Network getNetwork() {
        return null;
    }

    /**
     * Removal policy for resources.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
        return null;
    }

    /**
     * Service principal for the agent, only use this incase of restricted roles within your organization.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.iam.ServicePrincipal getServicePrincipal() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link BaseAgentProps}
     */
    static Builder builder() {
        // Returns a new, empty builder on each call, so builders never share state.
        return new Builder();
    }

    /**
     * a builder for {@link BaseAgentProps}
     */
    final class Builder implements software.amazon.jsii.Builder<BaseAgentProps> {
        /**
         * Every field starts as null. The last three hold the observability settings, which have
         * setters here but no getters declared in this interface. Nothing is validated until
         * build().
         */
        AgentDefinitionProps agentDefinition;
        String agentName;
        software.amazon.awscdk.services.lambda.Architecture agentArchitecture;
        Boolean enableObservability;
        software.amazon.awscdk.services.kms.Key encryptionKey;
        Network network;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal;
        LogGroupDataProtectionProps logGroupDataProtection;
        String metricNamespace;
        String metricServiceName;

        /**
         * Sets the value of {@link BaseAgentProps#getAgentDefinition}
         * @param agentDefinition the configuration for the agent definition. This parameter is required.
         * @return {@code this}
         */
        public Builder agentDefinition(AgentDefinitionProps agentDefinition) {
            // Values are stored without validation. Passing null clears a previous value, and for
            // a required field that makes build() fail.
            this.agentDefinition = agentDefinition;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getAgentName}
         * @param agentName the name of the agent. This parameter is required.
         * @return {@code this}
         */
        public Builder agentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getAgentArchitecture}
         * @param agentArchitecture System architecture of AgentCore's runtime artifact.
         * @return {@code this}
         */
        public Builder agentArchitecture(software.amazon.awscdk.services.lambda.Architecture agentArchitecture) {
            this.agentArchitecture = agentArchitecture;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getEnableObservability}
         * @param enableObservability Whether to enable observability for the Agent.
         * @return {@code this}
         */
        public Builder enableObservability(Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getEncryptionKey}
         * @param encryptionKey Optional customer managed encryption key.
         * @return {@code this}
         */
        public Builder encryptionKey(software.amazon.awscdk.services.kms.Key encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getNetwork}
         * @param network Network configuration for VPC deployment.
         * @return {@code this}
         */
        public Builder network(Network network) {
            this.network = network;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getRemovalPolicy}
         * @param removalPolicy Removal policy for resources.
         * @return {@code this}
         */
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getServicePrincipal}
         * @param servicePrincipal Service principal for the agent, only use this incase of restricted roles within your organization.
         * @return {@code this}
         */
        public Builder servicePrincipal(software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal) {
            this.servicePrincipal = servicePrincipal;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getLogGroupDataProtection}
         * @param logGroupDataProtection CloudWatch Logs data protection configuration.
         * @return {@code this}
         */
        public Builder logGroupDataProtection(LogGroupDataProtectionProps logGroupDataProtection) {
            this.logGroupDataProtection = logGroupDataProtection;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getMetricNamespace}
         * @param metricNamespace Default namespace for emitted metrics.
         * @return {@code this}
         */
        public Builder metricNamespace(String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link BaseAgentProps#getMetricServiceName}
         * @param metricServiceName Optional service name to associate metrics with.
         * @return {@code this}
         */
        public Builder metricServiceName(String metricServiceName) {
            this.metricServiceName = metricServiceName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link BaseAgentProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public BaseAgentProps build() {
            // Each call builds a new immutable instance from the builder's current values. The
            // builder stays usable, so later setter calls do not change instances already built.
            return new BaseAgentProps.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link BaseAgentProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements BaseAgentProps {
        /**
         * All fields are final, so an instance cannot change after construction. Its equals and
         * hashCode results stay stable for use in sets and as map keys.
         */
        private final AgentDefinitionProps agentDefinition;
        private final String agentName;
        private final software.amazon.awscdk.services.lambda.Architecture agentArchitecture;
        private final Boolean enableObservability;
        private final software.amazon.awscdk.services.kms.Key encryptionKey;
        private final Network network;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal;
        private final LogGroupDataProtectionProps logGroupDataProtection;
        private final String metricNamespace;
        private final String metricServiceName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when the value comes from the kernel. Each property is read by its JavaScript
            // name, and these names must match the keys written by $jsii$toJson. No field here is
            // null-checked, including the two that are required.
            super(objRef);
            this.agentDefinition = software.amazon.jsii.Kernel.get(this, "agentDefinition", software.amazon.jsii.NativeType.forClass(AgentDefinitionProps.class));
            this.agentName = software.amazon.jsii.Kernel.get(this, "agentName", software.amazon.jsii.NativeType.forClass(String.class));
            this.agentArchitecture = software.amazon.jsii.Kernel.get(this, "agentArchitecture", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.Architecture.class));
            this.enableObservability = software.amazon.jsii.Kernel.get(this, "enableObservability", software.amazon.jsii.NativeType.forClass(Boolean.class));
            this.encryptionKey = software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
            this.network = software.amazon.jsii.Kernel.get(this, "network", software.amazon.jsii.NativeType.forClass(Network.class));
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.servicePrincipal = software.amazon.jsii.Kernel.get(this, "servicePrincipal", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.ServicePrincipal.class));
            this.logGroupDataProtection = software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class));
            this.metricNamespace = software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(String.class));
            this.metricServiceName = software.amazon.jsii.Kernel.get(this, "metricServiceName", software.amazon.jsii.NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final BaseAgentProps.Builder builder) {
            // Only agentDefinition and agentName are required. A missing one raises
            // NullPointerException with a message naming the field. Every other field is copied
            // as-is, and null means not set.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.agentDefinition = java.util.Objects.requireNonNull(builder.agentDefinition, "agentDefinition is required");
            this.agentName = java.util.Objects.requireNonNull(builder.agentName, "agentName is required");
            this.agentArchitecture = builder.agentArchitecture;
            this.enableObservability = builder.enableObservability;
            this.encryptionKey = builder.encryptionKey;
            this.network = builder.network;
            this.removalPolicy = builder.removalPolicy;
            this.servicePrincipal = builder.servicePrincipal;
            this.logGroupDataProtection = builder.logGroupDataProtection;
            this.metricNamespace = builder.metricNamespace;
            this.metricServiceName = builder.metricServiceName;
        }

        @Override
        public final AgentDefinitionProps getAgentDefinition() {
            return this.agentDefinition;
        }

        @Override
        public final String getAgentName() {
            return this.agentName;
        }

        @Override
        public final software.amazon.awscdk.services.lambda.Architecture getAgentArchitecture() {
            return this.agentArchitecture;
        }

        @Override
        public final Boolean getEnableObservability() {
            return this.enableObservability;
        }

        @Override
        public final software.amazon.awscdk.services.kms.Key getEncryptionKey() {
            return this.encryptionKey;
        }

        @Override
        public final Network getNetwork() {
            return this.network;
        }

        @Override
        public final software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final software.amazon.awscdk.services.iam.ServicePrincipal getServicePrincipal() {
            return this.servicePrincipal;
        }

        @Override
        public final LogGroupDataProtectionProps getLogGroupDataProtection() {
            return this.logGroupDataProtection;
        }

        @Override
        public final String getMetricNamespace() {
            return this.metricNamespace;
        }

        @Override
        public final String getMetricServiceName() {
            return this.metricServiceName;
        }

        /**
         * Serializes the struct for the jsii kernel. The two required keys are always written.
         * Each optional key is left out entirely when its value is null, so an unset value and an
         * explicit null cannot be told apart on the other side.
         */
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("agentDefinition", om.valueToTree(this.getAgentDefinition()));
            data.set("agentName", om.valueToTree(this.getAgentName()));
            if (this.getAgentArchitecture() != null) {
                data.set("agentArchitecture", om.valueToTree(this.getAgentArchitecture()));
            }
            if (this.getEnableObservability() != null) {
                data.set("enableObservability", om.valueToTree(this.getEnableObservability()));
            }
            if (this.getEncryptionKey() != null) {
                data.set("encryptionKey", om.valueToTree(this.getEncryptionKey()));
            }
            if (this.getNetwork() != null) {
                data.set("network", om.valueToTree(this.getNetwork()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getServicePrincipal() != null) {
                data.set("servicePrincipal", om.valueToTree(this.getServicePrincipal()));
            }
            if (this.getLogGroupDataProtection() != null) {
                data.set("logGroupDataProtection", om.valueToTree(this.getLogGroupDataProtection()));
            }
            if (this.getMetricNamespace() != null) {
                data.set("metricNamespace", om.valueToTree(this.getMetricNamespace()));
            }
            if (this.getMetricServiceName() != null) {
                data.set("metricServiceName", om.valueToTree(this.getMetricServiceName()));
            }

            // The payload is wrapped as {"$jsii.struct": {"fqn": ..., "data": ...}}. The fqn
            // string must match the one in the @Jsii annotation, or the struct is not matched to
            // its type.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.BaseAgentProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The getClass comparison means only another instance of this exact class can be
            // equal. Any other implementation of BaseAgentProps with the same values is never
            // equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // These two fields are dereferenced without a null check. That relies on them being
            // non-null, which the builder constructor enforces with requireNonNull.
            if (!agentDefinition.equals(that.agentDefinition)) return false;
            if (!agentName.equals(that.agentName)) return false;
            // Optional fields compare equal when both are null. A null on one side only makes the
            // objects unequal.
            if (this.agentArchitecture != null ? !this.agentArchitecture.equals(that.agentArchitecture) : that.agentArchitecture != null) return false;
            if (this.enableObservability != null ? !this.enableObservability.equals(that.enableObservability) : that.enableObservability != null) return false;
            if (this.encryptionKey != null ? !this.encryptionKey.equals(that.encryptionKey) : that.encryptionKey != null) return false;
            if (this.network != null ? !this.network.equals(that.network) : that.network != null) return false;
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            if (this.servicePrincipal != null ? !this.servicePrincipal.equals(that.servicePrincipal) : that.servicePrincipal != null) return false;
            if (this.logGroupDataProtection != null ? !this.logGroupDataProtection.equals(that.logGroupDataProtection) : that.logGroupDataProtection != null) return false;
            if (this.metricNamespace != null ? !this.metricNamespace.equals(that.metricNamespace) : that.metricNamespace != null) return false;
            return this.metricServiceName != null ? this.metricServiceName.equals(that.metricServiceName) : that.metricServiceName == null;
        }

        /**
         * Must read the same fields as equals so that equal objects hash alike. A null field adds
         * 0. With only the two required fields set, the result is hash(agentDefinition)*31^10 +
         * hash(agentName)*31^9, wrapping in int arithmetic.
         */
        @Override
        public final int hashCode() {
            int result = this.agentDefinition.hashCode();
            result = 31 * result + (this.agentName.hashCode());
            result = 31 * result + (this.agentArchitecture != null ? this.agentArchitecture.hashCode() : 0);
            result = 31 * result + (this.enableObservability != null ? this.enableObservability.hashCode() : 0);
            result = 31 * result + (this.encryptionKey != null ? this.encryptionKey.hashCode() : 0);
            result = 31 * result + (this.network != null ? this.network.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.servicePrincipal != null ? this.servicePrincipal.hashCode() : 0);
            result = 31 * result + (this.logGroupDataProtection != null ? this.logGroupDataProtection.hashCode() : 0);
            result = 31 * result + (this.metricNamespace != null ? this.metricNamespace.hashCode() : 0);
            result = 31 * result + (this.metricServiceName != null ? this.metricServiceName.hashCode() : 0);
            return result;
        }
    }
}
