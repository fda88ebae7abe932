/*
 * Declares the Java view of a JavaScript knowledge base: two string properties, an exported
 * runtime configuration, a list of IAM policy statements, and an optional retrieval-tool asset and
 * layer list. Jsii$Default implements each member either by reading a JavaScript property or by
 * calling a JavaScript method of the same name through the jsii Kernel, and Jsii$Proxy attaches
 * those defaults to one JavaScript object reference.
 */
package io.github.vellefen.appmod.catalog.blueprints;

@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.IKnowledgeBase")
@software.amazon.jsii.Jsii.Proxy(IKnowledgeBase.Jsii$Proxy.class)
public interface IKnowledgeBase extends software.amazon.jsii.JsiiSerializable {

    @org.jetbrains.annotations.NotNull
    java.lang.String getDescription();

    @org.jetbrains.annotations.NotNull
    java.lang.String getName();

    /**
     * Takes no arguments; the KnowledgeBaseRuntimeConfig is returned from the Kernel without any
     * wrapping.
     */
    @org.jetbrains.annotations.NotNull
    io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig exportConfiguration();

    @org.jetbrains.annotations.NotNull
    java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateIamPermissions();

    /**
     * May return null, so callers must check before using the asset.
     */
    @org.jetbrains.annotations.Nullable
    software.amazon.awscdk.services.s3.assets.Asset retrievalToolAsset();

    /**
     * May return null as well as a list; callers must handle both.
     */
    @org.jetbrains.annotations.Nullable
    java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> retrievalToolLayers();

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IKnowledgeBase.Jsii$Default {
        /**
         * Keeps the JavaScript object reference so every inherited default can route its Kernel
         * get or call to it.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }

    /**
     * A proxy to this interface that's used in {@link software.amazon.jsii.JsiiObjectRef} when one of the property or
     * method parameters have this type.
     */
    interface Jsii$Default extends IKnowledgeBase {

        @org.jetbrains.annotations.NotNull
        @Override
        default java.lang.String getDescription() {
            // Fetched with Kernel.get, as a property read rather than a method call.
            return software.amazon.jsii.Kernel.get(this, "description", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @org.jetbrains.annotations.NotNull
        @Override
        default java.lang.String getName() {
            return software.amazon.jsii.Kernel.get(this, "name", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        @org.jetbrains.annotations.NotNull
        @Override
        default io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig exportConfiguration() {
            return software.amazon.jsii.Kernel.call(this, "exportConfiguration", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig.class), new Object[0]);
        }

        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateIamPermissions() {
            // Wrapped as a read-only view, so callers cannot add statements to the returned list.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateIamPermissions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[0]));
        }

        @org.jetbrains.annotations.Nullable
        @Override
        default software.amazon.awscdk.services.s3.assets.Asset retrievalToolAsset() {
            // Returned as the Kernel gives it, with null passed straight through.
            return software.amazon.jsii.Kernel.call(this, "retrievalToolAsset", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.assets.Asset.class), new Object[0]);
        }

        @org.jetbrains.annotations.Nullable
        @Override
        default java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> retrievalToolLayers() {
            // ofNullable keeps a null result as null instead of wrapping it; a non-null list
            // becomes an unmodifiable view. Example: when the JavaScript method returns nothing,
            // map is skipped and orElse yields null.
            return java.util.Optional.ofNullable(software.amazon.jsii.Kernel.call(this, "retrievalToolLayers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.LayerVersion.class)), new Object[0])).map(java.util.Collections::unmodifiableList).orElse(null);
        }
    }
}
