/*
 * Java-side proxy for a conversation context strategy that runs in the jsii runtime. Its
 * constructors create the remote object, with or without props, and environmentVariables and
 * getWindowSize forward by name to it. The nested Builder lazily collects the window size into a
 * SlidingWindowConversationManagerProps.Builder, then calls the one-argument constructor.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * @stability deprecated
 */
@Deprecated
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.SlidingWindowConversationManager")
public class SlidingWindowConversationManager extends software.amazon.jsii.JsiiObject implements io.github.vellefen.appmod.catalog.blueprints.IContextStrategy {

    /**
     * Wraps an existing runtime object without creating a new one.
     */
    protected SlidingWindowConversationManager(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected SlidingWindowConversationManager(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    public SlidingWindowConversationManager(final @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManagerProps props) {
        // Props may be null and is passed to the runtime as given.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    public SlidingWindowConversationManager() {
        // Sends an empty argument list, so the runtime sees no props argument.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    @Override
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> environmentVariables() {
        // The map comes back from a fresh runtime call each time and is wrapped read-only, so
        // callers cannot add entries to it.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "environmentVariables", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class))));
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    public @org.jetbrains.annotations.NotNull java.lang.Number getWindowSize() {
        // Read from the runtime each call; it is declared not null even though the props getter
        // for the same value may return null.
        return software.amazon.jsii.Kernel.get(this, "windowSize", software.amazon.jsii.NativeType.forClass(java.lang.Number.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManager}.
     */
    @Deprecated
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManager> {
        /**
         * Stays null until windowSize is set, which is what lets build pass null props.
         */
        private io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManagerProps.Builder props;

        /**
         * @stability deprecated
         */
        @Deprecated
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * @stability deprecated
         * @param windowSize the number of recent conversation messages to keep.
         */
        @Deprecated
        public Builder windowSize(final java.lang.Number windowSize) {
            // The first call creates the props builder through props().
            this.props().windowSize(windowSize);
            return this;
        }

        /**
         * @stability deprecated
         */
        @Override
        @Deprecated
        public io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManager build() {
            // With no windowSize set this passes null, the same as calling the one-argument
            // constructor with null.
            return new io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManager(
                this.props != null ? this.props.build() : null
            );
        }

        private io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManagerProps.Builder props() {
            if (this.props == null) {
                this.props = new io.github.vellefen.appmod.catalog.blueprints.SlidingWindowConversationManagerProps.Builder();
            }
            return this.props;
        }
    }
}
