package io.github.vellefen.appmod.catalog.blueprints;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.RemovalPolicy;
import software.amazon.awscdk.services.iam.Role;
import software.amazon.awscdk.services.kms.Key;
import software.amazon.awscdk.services.lambda.Architecture;
import software.amazon.awscdk.services.lambda.ILayerVersion;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;
import software.constructs.Construct;

/**
 * Configuration for agent hosting construct.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgentHostingConfig")
@software.amazon.jsii.Jsii.Proxy(AgentHostingConfig.Jsii$Proxy.class)
@SuppressWarnings("deprecation")
public interface AgentHostingConfig extends software.amazon.jsii.JsiiSerializable {

    /**
     * The name of the agent.
     */
    @NotNull String getAgentName();

    /**
     * IAM role for the agent.
     */
    @NotNull software.amazon.awscdk.services.iam.Role getAgentRole();

    /**
     * KMS encryption key.
     */
    @NotNull software.amazon.awscdk.services.kms.Key getEncryptionKey();

    /**
     * Environment variables for the agent runtime.
     */
    @NotNull Map<String, String> getEnvironment();

    /**
     * CDK construct scope.
     */
    @NotNull software.constructs.Construct getScope();

    /**
     * S3 bucket containing the system prompt.
     */
    @NotNull String getSystemPromptBucket();

    /**
     * S3 key for the system prompt file.
     */
    @NotNull String getSystemPromptKey();

    /**
     * Tools configuration.
     */
    @NotNull String getToolsConfig();

    /**
     * Lambda architecture.
     */
    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.services.lambda.Architecture getArchitecture() {
        // Null means the property was not set. The implementation leaves such values out of its
        // JSON form and treats them as equal only to another null.
        return null;
    }

    /**
     * Enable observability.
     */
    @org.jetbrains.annotations.Nullable default Boolean getEnableObservability() {
        // enableObservability is a Boolean, so null and false are separate states. An explicit
        // false is serialized and takes part in equals, while null is left out of the JSON.
        return null;
    }

    /**
     * Knowledge base configurations.
     */
    @org.jetbrains.annotations.Nullable default String getKnowledgeBaseConfigs() {
        return null;
    }

    /**
     * Lambda layers for knowledge libraries.
     */
    @org.jetbrains.annotations.Nullable default List<software.amazon.awscdk.services.lambda.ILayerVersion> getKnowledgeBaseLayers() {
        return null;
    }

    /**
     * Additional system prompt content for knowledge bases.
     */
    @org.jetbrains.annotations.Nullable default String getKnowledgeBaseSystemPromptAddition() {
        return null;
    }

    /**
     * Lambda layers.
     */
    @org.jetbrains.annotations.Nullable default List<software.amazon.awscdk.services.lambda.ILayerVersion> getLambdaLayers() {
        return null;
    }

    /**
     * Lambda memory size in MB.
     */
    @org.jetbrains.annotations.Nullable default Number getMemorySize() {
        return null;
    }

    /**
     * Network configuration.
     */
    @org.jetbrains.annotations.Nullable default Network getNetwork() {
        return null;
    }

    /**
     * Removal policy.
     */
    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
        return null;
    }

    /**
     * Reserved concurrent executions for the Lambda.
     */
    @org.jetbrains.annotations.Nullable default Number getReservedConcurrentExecutions() {
        return null;
    }

    /**
     * Lambda timeout duration.
     */
    @org.jetbrains.annotations.Nullable default software.amazon.awscdk.Duration getTimeout() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AgentHostingConfig}
     */
    static Builder builder() {
        // All eight required values must be set before build(). Optional ones may be left out.
        return new Builder();
    }
    /**
     * A builder for {@link AgentHostingConfig}
     */
    public static final class Builder implements software.amazon.jsii.Builder<AgentHostingConfig> {
        /**
         * Package-private so the Jsii$Proxy constructor can read them directly. Fields never set
         * stay null.
         */
        String agentName;
        Role agentRole;
        Key encryptionKey;
        Map<String, String> environment;
        Construct scope;
        String systemPromptBucket;
        String systemPromptKey;
        String toolsConfig;
        Architecture architecture;
        Boolean enableObservability;
        String knowledgeBaseConfigs;
        List<ILayerVersion> knowledgeBaseLayers;
        String knowledgeBaseSystemPromptAddition;
        List<ILayerVersion> lambdaLayers;
        Number memorySize;
        Network network;
        RemovalPolicy removalPolicy;
        Number reservedConcurrentExecutions;
        Duration timeout;

        /**
         * Sets the value of {@link AgentHostingConfig#getAgentName}
         * @param agentName the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder agentName(final String agentName) {
            this.agentName = agentName;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getAgentRole}
         * @param agentRole the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder agentRole(final Role agentRole) {
            // Takes the concrete Role class rather than an interface, so only a Role instance can
            // be passed. encryptionKey likewise takes a concrete Key.
            this.agentRole = agentRole;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getEncryptionKey}
         * @param encryptionKey the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder encryptionKey(final Key encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getEnvironment}
         * @param environment the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder environment(final Map<String, String> environment) {
            // The map is stored by reference, not copied. Entries added or removed by the caller
            // after build() are visible through getEnvironment and change equals and hashCode
            // results.
            this.environment = environment;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getScope}
         * @param scope the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder scope(final Construct scope) {
            this.scope = scope;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getSystemPromptBucket}
         * @param systemPromptBucket the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder systemPromptBucket(final String systemPromptBucket) {
            this.systemPromptBucket = systemPromptBucket;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getSystemPromptKey}
         * @param systemPromptKey the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder systemPromptKey(final String systemPromptKey) {
            this.systemPromptKey = systemPromptKey;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getToolsConfig}
         * @param toolsConfig the value to be set. This parameter is required.
         * @return {@code this}
         */
        public Builder toolsConfig(final String toolsConfig) {
            this.toolsConfig = toolsConfig;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getArchitecture}
         * @param architecture the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder architecture(final software.amazon.awscdk.services.lambda.Architecture architecture) {
            this.architecture = architecture;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getEnableObservability}
         * @param enableObservability the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder enableObservability(final Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getKnowledgeBaseConfigs}
         * @param knowledgeBaseConfigs the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder knowledgeBaseConfigs(final String knowledgeBaseConfigs) {
            this.knowledgeBaseConfigs = knowledgeBaseConfigs;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getKnowledgeBaseLayers}
         * @param knowledgeBaseLayers the value to be set. This parameter can be null.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder knowledgeBaseLayers(final List<? extends software.amazon.awscdk.services.lambda.ILayerVersion> knowledgeBaseLayers) {
            // The cast only changes the static element type. The caller's list object itself is
            // stored, not a copy. Later changes to that list show through getKnowledgeBaseLayers,
            // equals, hashCode and the JSON form of any instance built from this builder. Reading
            // is unaffected because every element is an ILayerVersion.
            this.knowledgeBaseLayers = (List<ILayerVersion>) knowledgeBaseLayers;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getKnowledgeBaseSystemPromptAddition}
         * @param knowledgeBaseSystemPromptAddition the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder knowledgeBaseSystemPromptAddition(final String knowledgeBaseSystemPromptAddition) {
            this.knowledgeBaseSystemPromptAddition = knowledgeBaseSystemPromptAddition;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getLambdaLayers}
         * @param lambdaLayers the value to be set. This parameter can be null.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder lambdaLayers(final List<? extends software.amazon.awscdk.services.lambda.ILayerVersion> lambdaLayers) {
            // As with knowledgeBaseLayers, the caller's list is kept by reference. Mutating it
            // after build() changes what this config reports and how it compares and hashes.
            this.lambdaLayers = (List<ILayerVersion>) lambdaLayers;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getMemorySize}
         * @param memorySize the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder memorySize(final Number memorySize) {
            this.memorySize = memorySize;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getNetwork}
         * @param network the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder network(final Network network) {
            this.network = network;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getRemovalPolicy}
         * @param removalPolicy the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder removalPolicy(final software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getReservedConcurrentExecutions}
         * @param reservedConcurrentExecutions the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder reservedConcurrentExecutions(final Number reservedConcurrentExecutions) {
            this.reservedConcurrentExecutions = reservedConcurrentExecutions;
            return this;
        }

        /**
         * Sets the value of {@link AgentHostingConfig#getTimeout}
         * @param timeout the value to be set. This parameter can be null.
         * @return {@code this}
         */
        public Builder timeout(final software.amazon.awscdk.Duration timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgentHostingConfig}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AgentHostingConfig build() {
            // Each call makes a new instance from the builder's current values, so the builder can
            // be adjusted and built again. Instances share any list or map passed in. Throws
            // NullPointerException naming the first missing required value.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AgentHostingConfig}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AgentHostingConfig {
        private final String agentName;
        private final Role agentRole;
        private final Key encryptionKey;
        private final Map<String, String> environment;
        private final Construct scope;
        private final String systemPromptBucket;
        private final String systemPromptKey;
        private final String toolsConfig;
        private final Architecture architecture;
        private final Boolean enableObservability;
        private final String knowledgeBaseConfigs;
        private final List<ILayerVersion> knowledgeBaseLayers;
        private final String knowledgeBaseSystemPromptAddition;
        private final List<ILayerVersion> lambdaLayers;
        private final Number memorySize;
        private final Network network;
        private final RemovalPolicy removalPolicy;
        private final Number reservedConcurrentExecutions;
        private final Duration timeout;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Every property is read once from the kernel and cached in a final field. Getters
            // return the cached value and never query the kernel again, so later changes on that
            // side are not seen. Unlike the builder path, this constructor does no required-value
            // check.
            super(objRef);
            this.agentName = Kernel.get(this, "agentName", NativeType.forClass(String.class));
            this.agentRole = Kernel.get(this, "agentRole", NativeType.forClass(Role.class));
            this.encryptionKey = Kernel.get(this, "encryptionKey", NativeType.forClass(Key.class));
            this.environment = Kernel.get(this, "environment", NativeType.mapOf(NativeType.forClass(String.class)));
            this.scope = Kernel.get(this, "scope", NativeType.forClass(Construct.class));
            this.systemPromptBucket = Kernel.get(this, "systemPromptBucket", NativeType.forClass(String.class));
            this.systemPromptKey = Kernel.get(this, "systemPromptKey", NativeType.forClass(String.class));
            this.toolsConfig = Kernel.get(this, "toolsConfig", NativeType.forClass(String.class));
            this.architecture = Kernel.get(this, "architecture", NativeType.forClass(Architecture.class));
            this.enableObservability = Kernel.get(this, "enableObservability", NativeType.forClass(Boolean.class));
            this.knowledgeBaseConfigs = Kernel.get(this, "knowledgeBaseConfigs", NativeType.forClass(String.class));
            this.knowledgeBaseLayers = Kernel.get(this, "knowledgeBaseLayers", NativeType.listOf(NativeType.forClass(ILayerVersion.class)));
            this.knowledgeBaseSystemPromptAddition = Kernel.get(this, "knowledgeBaseSystemPromptAddition", NativeType.forClass(String.class));
            this.lambdaLayers = Kernel.get(this, "lambdaLayers", NativeType.listOf(NativeType.forClass(ILayerVersion.class)));
            this.memorySize = Kernel.get(this, "memorySize", NativeType.forClass(Number.class));
            this.network = Kernel.get(this, "network", NativeType.forClass(Network.class));
            this.removalPolicy = Kernel.get(this, "removalPolicy", NativeType.forClass(RemovalPolicy.class));
            this.reservedConcurrentExecutions = Kernel.get(this, "reservedConcurrentExecutions", NativeType.forClass(Number.class));
            this.timeout = Kernel.get(this, "timeout", NativeType.forClass(Duration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // The base object is started without an existing object reference, unlike the
            // constructor above, which wraps one it is given.
            super(JsiiObject.InitializationMode.JSII);
            // Required values are checked in declaration order. When several are missing, the
            // exception names only the first, starting with agentName. Nothing is built unless all
            // eight are non-null, and that is what lets equals and hashCode dereference these
            // fields without null guards.
            this.agentName = java.util.Objects.requireNonNull(builder.agentName, "agentName is required");
            this.agentRole = java.util.Objects.requireNonNull(builder.agentRole, "agentRole is required");
            this.encryptionKey = java.util.Objects.requireNonNull(builder.encryptionKey, "encryptionKey is required");
            this.environment = java.util.Objects.requireNonNull(builder.environment, "environment is required");
            this.scope = java.util.Objects.requireNonNull(builder.scope, "scope is required");
            this.systemPromptBucket = java.util.Objects.requireNonNull(builder.systemPromptBucket, "systemPromptBucket is required");
            this.systemPromptKey = java.util.Objects.requireNonNull(builder.systemPromptKey, "systemPromptKey is required");
            this.toolsConfig = java.util.Objects.requireNonNull(builder.toolsConfig, "toolsConfig is required");
            // Optional values are taken as given, null included. Null means unset and stays
            // distinct from an explicit value such as false or an empty list.
            this.architecture = builder.architecture;
            this.enableObservability = builder.enableObservability;
            this.knowledgeBaseConfigs = builder.knowledgeBaseConfigs;
            this.knowledgeBaseLayers = builder.knowledgeBaseLayers;
            this.knowledgeBaseSystemPromptAddition = builder.knowledgeBaseSystemPromptAddition;
            this.lambdaLayers = builder.lambdaLayers;
            this.memorySize = builder.memorySize;
            this.network = builder.network;
            this.removalPolicy = builder.removalPolicy;
            this.reservedConcurrentExecutions = builder.reservedConcurrentExecutions;
            this.timeout = builder.timeout;
        }

        @Override
        public final String getAgentName() {
            return this.agentName;
        }

        @Override
        public final Role getAgentRole() {
            return this.agentRole;
        }

        @Override
        public final Key getEncryptionKey() {
            return this.encryptionKey;
        }

        @Override
        public final Map<String, String> getEnvironment() {
            return this.environment;
        }

        @Override
        public final Construct getScope() {
            return this.scope;
        }

        @Override
        public final String getSystemPromptBucket() {
            return this.systemPromptBucket;
        }

        @Override
        public final String getSystemPromptKey() {
            return this.systemPromptKey;
        }

        @Override
        public final String getToolsConfig() {
            return this.toolsConfig;
        }

        @Override
        public final Architecture getArchitecture() {
            return this.architecture;
        }

        @Override
        public final Boolean getEnableObservability() {
            return this.enableObservability;
        }

        @Override
        public final String getKnowledgeBaseConfigs() {
            return this.knowledgeBaseConfigs;
        }

        @Override
        public final List<ILayerVersion> getKnowledgeBaseLayers() {
            return this.knowledgeBaseLayers;
        }

        @Override
        public final String getKnowledgeBaseSystemPromptAddition() {
            return this.knowledgeBaseSystemPromptAddition;
        }

        @Override
        public final List<ILayerVersion> getLambdaLayers() {
            return this.lambdaLayers;
        }

        @Override
        public final Number getMemorySize() {
            return this.memorySize;
        }

        @Override
        public final Network getNetwork() {
            return this.network;
        }

        @Override
        public final RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final Number getReservedConcurrentExecutions() {
            return this.reservedConcurrentExecutions;
        }

        @Override
        public final Duration getTimeout() {
            return this.timeout;
        }

        @Override
        @SuppressWarnings("unchecked")
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Required keys are always written. Each optional key is written only when its value
            // is non-null, so an unset property is absent from the data object rather than present
            // as JSON null.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("agentName", om.valueToTree(this.getAgentName()));
            data.set("agentRole", om.valueToTree(this.getAgentRole()));
            data.set("encryptionKey", om.valueToTree(this.getEncryptionKey()));
            data.set("environment", om.valueToTree(this.getEnvironment()));
            data.set("scope", om.valueToTree(this.getScope()));
            data.set("systemPromptBucket", om.valueToTree(this.getSystemPromptBucket()));
            data.set("systemPromptKey", om.valueToTree(this.getSystemPromptKey()));
            data.set("toolsConfig", om.valueToTree(this.getToolsConfig()));
            if (this.getArchitecture() != null) {
                data.set("architecture", om.valueToTree(this.getArchitecture()));
            }
            if (this.getEnableObservability() != null) {
                data.set("enableObservability", om.valueToTree(this.getEnableObservability()));
            }
            if (this.getKnowledgeBaseConfigs() != null) {
                data.set("knowledgeBaseConfigs", om.valueToTree(this.getKnowledgeBaseConfigs()));
            }
            if (this.getKnowledgeBaseLayers() != null) {
                data.set("knowledgeBaseLayers", om.valueToTree(this.getKnowledgeBaseLayers()));
            }
            if (this.getKnowledgeBaseSystemPromptAddition() != null) {
                data.set("knowledgeBaseSystemPromptAddition", om.valueToTree(this.getKnowledgeBaseSystemPromptAddition()));
            }
            if (this.getLambdaLayers() != null) {
                data.set("lambdaLayers", om.valueToTree(this.getLambdaLayers()));
            }
            if (this.getMemorySize() != null) {
                data.set("memorySize", om.valueToTree(this.getMemorySize()));
            }
            if (this.getNetwork() != null) {
                data.set("network", om.valueToTree(this.getNetwork()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getReservedConcurrentExecutions() != null) {
                data.set("reservedConcurrentExecutions", om.valueToTree(this.getReservedConcurrentExecutions()));
            }
            if (this.getTimeout() != null) {
                data.set("timeout", om.valueToTree(this.getTimeout()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must stay identical to the fqn in the @Jsii annotation on this interface,
            // since both name the same struct type.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AgentHostingConfig"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * The getClass() comparison means only another Jsii$Proxy can be equal. A different
         * implementation of AgentHostingConfig holding the same values never is. Optional fields
         * compare null-safely: two nulls are equal, but null and a value are not.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!agentName.equals(that.agentName)) return false;
            if (!agentRole.equals(that.agentRole)) return false;
            if (!encryptionKey.equals(that.encryptionKey)) return false;
            if (!environment.equals(that.environment)) return false;
            if (!scope.equals(that.scope)) return false;
            if (!systemPromptBucket.equals(that.systemPromptBucket)) return false;
            if (!systemPromptKey.equals(that.systemPromptKey)) return false;
            if (!toolsConfig.equals(that.toolsConfig)) return false;
            if (this.architecture != null ? !this.architecture.equals(that.architecture) : that.architecture != null) return false;
            if (this.enableObservability != null ? !this.enableObservability.equals(that.enableObservability) : that.enableObservability != null) return false;
            if (this.knowledgeBaseConfigs != null ? !this.knowledgeBaseConfigs.equals(that.knowledgeBaseConfigs) : that.knowledgeBaseConfigs != null) return false;
            if (this.knowledgeBaseLayers != null ? !this.knowledgeBaseLayers.equals(that.knowledgeBaseLayers) : that.knowledgeBaseLayers != null) return false;
            if (this.knowledgeBaseSystemPromptAddition != null ? !this.knowledgeBaseSystemPromptAddition.equals(that.knowledgeBaseSystemPromptAddition) : that.knowledgeBaseSystemPromptAddition != null) return false;
            if (this.lambdaLayers != null ? !this.lambdaLayers.equals(that.lambdaLayers) : that.lambdaLayers != null) return false;
            // memorySize is a Number, and Number.equals also compares the boxed type. Integer 512
            // and Double 512.0 are therefore unequal, and hash differently, even though they give
            // the same size. reservedConcurrentExecutions below behaves the same way, so callers
            // should pass one consistent numeric type.
            if (this.memorySize != null ? !this.memorySize.equals(that.memorySize) : that.memorySize != null) return false;
            if (this.network != null ? !this.network.equals(that.network) : that.network != null) return false;
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            if (this.reservedConcurrentExecutions != null ? !this.reservedConcurrentExecutions.equals(that.reservedConcurrentExecutions) : that.reservedConcurrentExecutions != null) return false;
            return this.timeout != null ? this.timeout.equals(that.timeout) : that.timeout == null;
        }

        @Override
        public final int hashCode() {
            // Fields are folded in the same order as equals, with multiplier 31, and an unset
            // optional adds 0. With two fields hashing to 1 and 2, the result is 31*1+2 = 33. Int
            // overflow wraps silently, which does not matter for hashing. Any field added to
            // equals must also be added here.
            int result = this.agentName.hashCode();
            result = 31 * result + (this.agentRole.hashCode());
            result = 31 * result + (this.encryptionKey.hashCode());
            result = 31 * result + (this.environment.hashCode());
            result = 31 * result + (this.scope.hashCode());
            result = 31 * result + (this.systemPromptBucket.hashCode());
            result = 31 * result + (this.systemPromptKey.hashCode());
            result = 31 * result + (this.toolsConfig.hashCode());
            result = 31 * result + (this.architecture != null ? this.architecture.hashCode() : 0);
            result = 31 * result + (this.enableObservability != null ? this.enableObservability.hashCode() : 0);
            result = 31 * result + (this.knowledgeBaseConfigs != null ? this.knowledgeBaseConfigs.hashCode() : 0);
            result = 31 * result + (this.knowledgeBaseLayers != null ? this.knowledgeBaseLayers.hashCode() : 0);
            result = 31 * result + (this.knowledgeBaseSystemPromptAddition != null ? this.knowledgeBaseSystemPromptAddition.hashCode() : 0);
            result = 31 * result + (this.lambdaLayers != null ? this.lambdaLayers.hashCode() : 0);
            result = 31 * result + (this.memorySize != null ? this.memorySize.hashCode() : 0);
            result = 31 * result + (this.network != null ? this.network.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.reservedConcurrentExecutions != null ? this.reservedConcurrentExecutions.hashCode() : 0);
            result = 31 * result + (this.timeout != null ? this.timeout.hashCode() : 0);
            return result;
        }
    }
}
