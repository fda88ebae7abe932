package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Base construct for all agent implementations.
 *
 * Provides common functionality for:
 * - Bedrock model configuration
 * - IAM role management
 * - Lambda tool definitions
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BaseAgent")
public abstract class BaseAgent extends software.constructs.Construct {

    /**
     * This constructor wraps an object that already exists in the kernel. No construct is created.
     */
    protected BaseAgent(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * This constructor lets subclasses defer creation. The kernel object comes into being only
     * once createNewObject runs.
     */
    protected BaseAgent(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Constructor for creating the agent infrastructure.
     *
     * @param scope The scope in which to define this construct
     * @param id The scoped construct ID
     * @param props Configuration properties for the agent
     */
    protected BaseAgent(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull String id, final @org.jetbrains.annotations.NotNull BaseAgentProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // scope, id and props are checked in that order before anything is sent to the kernel. A
        // null throws a NullPointerException that names the argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Create ADOT Lambda Layer for OpenTelemetry instrumentation.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.ILayerVersion createADOTLayer() {
        // This call is delegated to the kernel and runs again on every invocation.
        return software.amazon.jsii.Kernel.call(this, "createADOTLayer", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.ILayerVersion.class));
    }

    /**
     * IAM role for the agent.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.iam.Role getAgentRole() {
        return software.amazon.jsii.Kernel.get(this, "agentRole", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.Role.class));
    }

    /**
     * Agent tools location definitions.
     */
    protected @org.jetbrains.annotations.NotNull java.util.List<AgentToolsLocationDefinition> getAgentToolsLocationDefinitions() {
        // Every call fetches the list from the kernel again and wraps it in an unmodifiable view.
        // Adding to it or removing from it throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "agentToolsLocationDefinitions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(AgentToolsLocationDefinition.class))));
    }

    /**
     * Get the encryption key.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.kms.Key getEncryptionKey() {
        return software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
    }

    /**
     * Knowledge base configurations.
     */
    protected @org.jetbrains.annotations.NotNull java.util.List<KnowledgeBaseRuntimeConfig> getKnowledgeBaseConfigs() {
        // This returns a fresh read-only view on each call. Changes must be made through the
        // kernel object, not this list.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "knowledgeBaseConfigs", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(KnowledgeBaseRuntimeConfig.class))));
    }

    /**
     * Knowledge base Lambda layers.
     */
    protected @org.jetbrains.annotations.NotNull java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> getKnowledgeBaseLayers() {
        // The returned list is read-only. Mutating it throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.get(this, "knowledgeBaseLayers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.LayerVersion.class))));
    }

    /**
     * Log group data protection settings.
     */
    protected @org.jetbrains.annotations.NotNull LogGroupDataProtectionProps getLogGroupDataProtection() {
        return software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class));
    }

    /**
     * Agent tool Lambda function (must be implemented by subclass).
     */
    public abstract @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.lambda.IFunction getAgentFunction();

    /**
     * Bedrock model configuration.
     */
    public @org.jetbrains.annotations.Nullable BedrockModelProps getBedrockModel() {
        // This may return null when no Bedrock model is configured.
        return software.amazon.jsii.Kernel.get(this, "bedrockModel", software.amazon.jsii.NativeType.forClass(BedrockModelProps.class));
    }

    /**
     * Knowledge base tool asset.
     */
    protected @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.assets.Asset getKnowledgeBaseToolAsset() {
        // This may return null. Check for null before using the asset.
        return software.amazon.jsii.Kernel.get(this, "knowledgeBaseToolAsset", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.assets.Asset.class));
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    private static final class Jsii$Proxy extends BaseAgent implements software.constructs.IConstruct.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        /**
         * Agent tool Lambda function.
         */
        @Override
        public final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.lambda.IFunction getAgentFunction() {
            // The value comes from the kernel-side instance and may be null.
            return software.amazon.jsii.Kernel.get(this, "agentFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.IFunction.class));
        }

        /**
         * Returns a string representation of this construct.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull String toString() {
            return software.amazon.jsii.Kernel.call(this, "toString", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }
    }
}
