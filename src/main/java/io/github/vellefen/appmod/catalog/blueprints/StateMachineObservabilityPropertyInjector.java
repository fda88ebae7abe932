/*
 * Java-side proxy for a CDK property injector whose inject logic runs in the jsii runtime, built
 * around a required set of log group data protection settings. The constructor hands those
 * settings to the runtime. inject forwards the original props and context and returns whatever
 * object the runtime produces, and the getters read properties back by name. The nested Builder
 * fills a LogGroupDataProtectionProps.Builder and passes the built result to the constructor.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Property injector that applies log group data protection settings to state machines.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.StateMachineObservabilityPropertyInjector")
public class StateMachineObservabilityPropertyInjector extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IPropertyInjector {

    /**
     * Wraps an existing runtime object without creating a new one.
     */
    protected StateMachineObservabilityPropertyInjector(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected StateMachineObservabilityPropertyInjector(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * The data protection settings are required; a null value fails with NullPointerException
     * before reaching the runtime.
     */
    public StateMachineObservabilityPropertyInjector(final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(logGroupDataProtection, "logGroupDataProtection is required") });
    }

    /**
     * Only _context is null-checked here; originalProps is passed on as given. The result is typed
     * Object because its shape comes from the runtime.
     */
    public @org.jetbrains.annotations.NotNull java.lang.Object inject(final @org.jetbrains.annotations.NotNull java.lang.Object originalProps, final @org.jetbrains.annotations.NotNull software.amazon.awscdk.InjectionContext _context) {
        return software.amazon.jsii.Kernel.call(this, "inject", software.amazon.jsii.NativeType.forClass(java.lang.Object.class), new Object[] { originalProps, java.util.Objects.requireNonNull(_context, "_context is required") });
    }

    /**
     * Read from the runtime on each call.
     */
    public @org.jetbrains.annotations.NotNull java.lang.String getConstructUniqueId() {
        return software.amazon.jsii.Kernel.get(this, "constructUniqueId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    public @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps getLogGroupDataProtection() {
        return software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.StateMachineObservabilityPropertyInjector}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.StateMachineObservabilityPropertyInjector> {
        /**
         * Created eagerly, so build always passes a non-null settings object and the constructor's
         * null check passes even when no setter was called.
         */
        private final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps.Builder logGroupDataProtection = new io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps.Builder();

        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * @param dataProtectionIdentifiers A list of identifiers which LogGroup will use to detect and mask sensitive information.
         */
        public Builder dataProtectionIdentifiers(final java.util.List<? extends software.amazon.awscdk.services.logs.DataIdentifier> dataProtectionIdentifiers) {
            // Stored on the settings builder; the wildcard lets a list of any DataIdentifier
            // subtype be passed.
            this.logGroupDataProtection.dataProtectionIdentifiers(dataProtectionIdentifiers);
            return this;
        }

        /**
         * @param logGroupEncryptionKey kms key used to encrypt LogGroup.
         */
        public Builder logGroupEncryptionKey(final software.amazon.awscdk.services.kms.Key logGroupEncryptionKey) {
            // Accepts the concrete Key class rather than an interface type.
            this.logGroupDataProtection.logGroupEncryptionKey(logGroupEncryptionKey);
            return this;
        }

        /**
         * Each call builds a new settings struct from the current values and creates a new
         * injector with it.
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.StateMachineObservabilityPropertyInjector build() {
            return new io.github.vellefen.appmod.catalog.blueprints.StateMachineObservabilityPropertyInjector(
                this.logGroupDataProtection.build()
            );
        }
    }
}
