package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Base class of the knowledge bases an agent can retrieve from.
 *
 * A subclass exports its runtime configuration and the IAM statements that retrieval needs; it may
 * also give a retrieval tool asset and its layers, which are undefined here.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BaseKnowledgeBase")
public abstract class BaseKnowledgeBase extends software.constructs.Construct implements io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase {

    protected BaseKnowledgeBase(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected BaseKnowledgeBase(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id This parameter is required.
     * @param props This parameter is required.
     */
    protected BaseKnowledgeBase(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BaseKnowledgeBaseProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Export knowledge base configuration for the agent runtime.
     */
    @Override
    public abstract @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig exportConfiguration();

    /**
     * IAM statements that retrieval from this knowledge base needs.
     */
    @Override
    public abstract @org.jetbrains.annotations.NotNull java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateIamPermissions();

    /**
     * Asset of the retrieval tool; undefined unless a subclass gives one.
     */
    @Override
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.assets.Asset retrievalToolAsset() {
        return software.amazon.jsii.Kernel.call(this, "retrievalToolAsset", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.assets.Asset.class), new Object[] {});
    }

    /**
     * Layers the retrieval tool needs; undefined unless a subclass gives them.
     */
    @Override
    public @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> retrievalToolLayers() {
        return software.amazon.jsii.Kernel.call(this, "retrievalToolLayers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.LayerVersion.class)), new Object[] {});
    }

    /**
     * Description of the knowledge base, which the model reads to decide when to retrieve.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getDescription() {
        return software.amazon.jsii.Kernel.get(this, "description", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Human-friendly name of the knowledge base.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.lang.String getName() {
        return software.amazon.jsii.Kernel.get(this, "name", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    @software.amazon.jsii.Internal
    private static final class Jsii$Proxy extends io.github.vellefen.appmod.catalog.blueprints.BaseKnowledgeBase implements io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase.Jsii$Default, software.constructs.IConstruct.Jsii$Default {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        @Override
        public final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig exportConfiguration() {
            return software.amazon.jsii.Kernel.call(this, "exportConfiguration", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig.class), new Object[] {});
        }

        @Override
        public final @org.jetbrains.annotations.NotNull java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateIamPermissions() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateIamPermissions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[] {}));
        }

        @Override
        public final @org.jetbrains.annotations.NotNull software.constructs.Node getNode() {
            return software.amazon.jsii.Kernel.get(this, "node", software.amazon.jsii.NativeType.forClass(software.constructs.Node.class));
        }
    }
}
