/*
 * Exposes the document processing defaults that live in the jsii runtime. Its one constant is
 * copied from the runtime at class load, and each constructor either wraps an existing runtime
 * object or asks the engine to create one.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Default configurations for document processing agent.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.DefaultDocumentProcessingConfig")
public class DefaultDocumentProcessingConfig extends software.amazon.jsii.JsiiObject {
    protected DefaultDocumentProcessingConfig(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected DefaultDocumentProcessingConfig(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Fetched once, during static initialization, so the jsii runtime must be reachable the first
     * time this class is touched; after that the value never changes.
     */
    public static final java.lang.String DEFAULT_OBSERVABILITY_METRIC_SVC_NAME = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.appmod.catalog.blueprints.DefaultDocumentProcessingConfig.class, "DEFAULT_OBSERVABILITY_METRIC_SVC_NAME", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    /**
     * Creates a new instance of {@link DefaultDocumentProcessingConfig}.
     */
    public DefaultDocumentProcessingConfig() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }
}
