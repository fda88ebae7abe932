/*
 * Gives Java access to a default agent setting that is held in the jsii runtime. The constant is
 * read through the kernel when the class loads, and the constructors only bind to or create the
 * matching runtime object.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Default constants, configurations, and values for the agent application.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.DefaultAgentConfig")
public class DefaultAgentConfig extends software.amazon.jsii.JsiiObject {
    /**
     * Wraps an object that already exists in the runtime, as when the kernel hands one back.
     */
    protected DefaultAgentConfig(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected DefaultAgentConfig(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public static final java.lang.String DEFAULT_OBSERVABILITY_METRIC_SVC_NAME = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.appmod.catalog.blueprints.DefaultAgentConfig.class, "DEFAULT_OBSERVABILITY_METRIC_SVC_NAME", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    /**
     * Creates a new instance of {@link DefaultAgentConfig}.
     */
    public DefaultAgentConfig() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Creates the runtime-side object with no arguments; the super call above defers setup to
        // this step.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }
}
