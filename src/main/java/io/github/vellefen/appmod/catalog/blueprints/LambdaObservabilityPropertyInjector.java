/*
 * Wraps an object held by the jsii runtime that acts as a CDK property injector
 * (IPropertyInjector). The public constructor passes its data protection settings to the jsii
 * engine, which creates the backing object. The inject method and both getters forward to that
 * object through the kernel, so this class keeps no Java-side state. The nested Builder collects
 * the same two settings in a LogGroupDataProtectionProps.Builder and passes the built props to the
 * public constructor.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import software.amazon.jsii.Jsii;

/**
 * Property injector for Lambda functions.
 */
@Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.LambdaObservabilityPropertyInjector")
public class LambdaObservabilityPropertyInjector extends software.amazon.jsii.JsiiObject implements software.amazon.awscdk.IPropertyInjector {

    /**
     * Wraps a reference to an object that already exists in the runtime, so no new backing object
     * is created.
     */
    protected LambdaObservabilityPropertyInjector(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected LambdaObservabilityPropertyInjector(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public LambdaObservabilityPropertyInjector(final @org.jetbrains.annotations.NotNull LogGroupDataProtectionProps logGroupDataProtection) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // A null settings object throws a NullPointerException with this message before anything
        // reaches the engine.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(logGroupDataProtection, "logGroupDataProtection is required") });
    }

    public @org.jetbrains.annotations.NotNull Object inject(final @org.jetbrains.annotations.NotNull Object originalProps, final @org.jetbrains.annotations.NotNull software.amazon.awscdk.InjectionContext _context) {
        // Only the context is null-checked, and originalProps is passed through as given. The
        // result is whatever the runtime's inject returns, typed as Object.
        return software.amazon.jsii.Kernel.call(this, "inject", software.amazon.jsii.NativeType.forClass(Object.class), new Object[] { originalProps, java.util.Objects.requireNonNull(_context, "_context is required") });
    }

    public @org.jetbrains.annotations.NotNull String getConstructUniqueId() {
        // Read from the runtime on every call rather than cached in Java.
        return software.amazon.jsii.Kernel.get(this, "constructUniqueId", software.amazon.jsii.NativeType.forClass(String.class));
    }

    public @org.jetbrains.annotations.NotNull LogGroupDataProtectionProps getLogGroupDataProtection() {
        return software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class));
    }

    /**
     * A builder for {@link LambdaObservabilityPropertyInjector}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<LambdaObservabilityPropertyInjector> {
        /**
         * Created in the constructor, so build always passes a props object, with both fields null
         * when no setter was called.
         */
        private final LogGroupDataProtectionProps.Builder logGroupDataProtection;

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
            this.logGroupDataProtection = new LogGroupDataProtectionProps.Builder();
        }

        /**
         * @param dataProtectionIdentifiers A list of data protection identifiers.
         * <p>
         * These identifiers are used to define the data types that
         * should be protected in the log data.
         * @return {@code this}
         */
        public Builder dataProtectionIdentifiers(final java.util.@org.jetbrains.annotations.Nullable List<? extends software.amazon.awscdk.services.logs.DataIdentifier> dataProtectionIdentifiers) {
            // Forwards straight to the props builder, so calling a setter twice keeps the last
            // value.
            this.logGroupDataProtection.dataProtectionIdentifiers(dataProtectionIdentifiers);
            return this;
        }

        /**
         * @param logGroupEncryptionKey The encryption key used to encrypt the log group.
         * @return {@code this}
         */
        public Builder logGroupEncryptionKey(final software.amazon.awscdk.services.kms.@org.jetbrains.annotations.Nullable Key logGroupEncryptionKey) {
            this.logGroupDataProtection.logGroupEncryptionKey(logGroupEncryptionKey);
            return this;
        }

        /**
         * @returns a newly built instance of {@link LambdaObservabilityPropertyInjector}.
         */
        @Override
        public LambdaObservabilityPropertyInjector build() {
            // Each call builds fresh props and a new injector, so one Builder can produce several
            // injectors.
            return new LambdaObservabilityPropertyInjector(
                this.logGroupDataProtection.build()
            );
        }
    }
}
