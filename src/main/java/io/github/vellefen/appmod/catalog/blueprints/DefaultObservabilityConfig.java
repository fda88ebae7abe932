/*
 * Exposes observability defaults from the jsii runtime. The namespace constant is fetched through
 * the kernel when the class initializes, and the constructors link this Java object to its runtime
 * counterpart.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Default values for all observability related properties.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.DefaultObservabilityConfig")
public class DefaultObservabilityConfig extends software.amazon.jsii.JsiiObject {
    protected DefaultObservabilityConfig(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected DefaultObservabilityConfig(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Read from the runtime during static initialization rather than written into the Java source,
     * so the Java side and the runtime share one value.
     */
    public static final java.lang.String DEFAULT_METRIC_NAMESPACE = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.appmod.catalog.blueprints.DefaultObservabilityConfig.class, "DEFAULT_METRIC_NAMESPACE", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    /**
     * Creates a new instance of {@link DefaultObservabilityConfig}.
     */
    public DefaultObservabilityConfig() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }
}
