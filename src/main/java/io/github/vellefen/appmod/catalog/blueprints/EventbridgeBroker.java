package io.github.vellefen.appmod.catalog.blueprints;

/**
 * An Amazon EventBridge event bus to which document processing publishes each document's final
 * status, with the given event source.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.EventbridgeBroker")
public class EventbridgeBroker extends software.constructs.Construct {

    protected EventbridgeBroker(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected EventbridgeBroker(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id This parameter is required.
     * @param eventSource Source of the events published to the bus. This parameter is required.
     */
    public EventbridgeBroker(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull java.lang.String eventSource) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(eventSource, "eventSource is required") });
    }

    /**
     * The event bus.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.events.EventBus getEventbus() {
        return software.amazon.jsii.Kernel.get(this, "eventbus", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.events.EventBus.class));
    }
}
