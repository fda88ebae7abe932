/*
 * Java proxy for an adapter whose logic runs in a JavaScript module, reached through the jsii
 * runtime. Each instance method forwards its arguments, by method name, to the JavaScript object
 * behind this proxy and converts the reply to the declared Java type; list and map replies are
 * wrapped so they cannot be modified. The public constructors ask the jsii engine to create that
 * JavaScript object, either with a QueuedS3AdapterProps or with no arguments. The nested Builder
 * collects options in a lazily created QueuedS3AdapterProps.Builder and hands the built props, or
 * null if no option was set, to the constructor.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.services.iam.PolicyStatement;
import software.amazon.awscdk.services.s3.Bucket;
import software.amazon.awscdk.services.stepfunctions.Chain;
import software.amazon.awscdk.services.stepfunctions.StateMachine;
import software.amazon.jsii.Jsii;
import software.constructs.Construct;

/**
 * Queued S3 Adapter.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.QueuedS3Adapter")
public class QueuedS3Adapter extends software.amazon.jsii.JsiiObject implements IAdapter {

    /**
     * Wraps a JavaScript object that already exists, for the case where the jsii runtime hands an
     * instance back to Java rather than Java constructing it.
     */
    protected QueuedS3Adapter(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Sets only the initialization mode and creates no JavaScript object; a subclass using this
     * constructor must arrange object creation itself.
     */
    protected QueuedS3Adapter(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param adapterProps - {@link QueuedS3AdapterProps}.
     */
    public QueuedS3Adapter(@Nullable final QueuedS3AdapterProps adapterProps) {
        // JSII mode defers creation to the next line, so the proxy is bound to a fresh JavaScript
        // object only once createNewObject returns.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // adapterProps may be null and is passed as a single null argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { adapterProps });
    }

    /**
     * Passes an empty argument array rather than a one-element array holding null, so the
     * JavaScript constructor receives no props argument at all.
     */
    public QueuedS3Adapter() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * @param scope [disable-awslint:ref-via-interface].
     * @param idPrefix [disable-awslint:ref-via-interface].
     */
    @Override
    @NotNull
    public Chain createFailedChain(@NotNull final Construct scope, @Nullable final String idPrefix) {
        // requireNonNull throws NullPointerException with the given message before anything
        // reaches the runtime; idPrefix may be null and is forwarded unchanged.
        return this.jsiiCall("createFailedChain", software.amazon.jsii.NativeType.forClass(Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), idPrefix });
    }

    /**
     * @param scope [disable-awslint:ref-via-interface].
     */
    @Override
    @NotNull
    public Chain createFailedChain(@NotNull final Construct scope) {
        // Omits idPrefix from the argument array instead of sending null, so the JavaScript side
        // applies whatever default it has for that parameter.
        return this.jsiiCall("createFailedChain", software.amazon.jsii.NativeType.forClass(Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
    }

    /**
     * @param scope [disable-awslint:ref-via-interface].
     * @param stateMachine [disable-awslint:ref-via-interface].
     * @param props [disable-awslint:ref-via-interface].
     */
    @Override
    @NotNull
    public Map<String, Object> createIngressTrigger(@NotNull final Construct scope, @NotNull final StateMachine stateMachine, @NotNull final BaseDocumentProcessingProps props) {
        // Each of the three required arguments is null-checked in order, so a null scope is
        // reported before a null stateMachine. The reply map is read-only, and its values are
        // typed Object because their kinds are decided on the JavaScript side.
        return Collections.unmodifiableMap(this.jsiiCall("createIngressTrigger", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(Object.class)), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(stateMachine, "stateMachine is required"), java.util.Objects.requireNonNull(props, "props is required") }));
    }

    /**
     * @param scope [disable-awslint:ref-via-interface].
     * @param idPrefix [disable-awslint:ref-via-interface].
     */
    @Override
    @NotNull
    public Chain createSuccessChain(@NotNull final Construct scope, @Nullable final String idPrefix) {
        // Same argument handling as createFailedChain: scope is required and idPrefix is passed
        // through even when null.
        return this.jsiiCall("createSuccessChain", software.amazon.jsii.NativeType.forClass(Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), idPrefix });
    }

    /**
     * @param scope [disable-awslint:ref-via-interface].
     */
    @Override
    @NotNull
    public Chain createSuccessChain(@NotNull final Construct scope) {
        // Shorter overload that sends scope alone, leaving idPrefix absent from the call.
        return this.jsiiCall("createSuccessChain", software.amazon.jsii.NativeType.forClass(Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
    }

    /**
     * Both arguments may be null and are forwarded as given. The returned list is unmodifiable, so
     * a caller who wants to add statements must copy it first.
     */
    @Override
    @NotNull
    public List<PolicyStatement> generateAdapterIAMPolicies(@Nullable final List<String> additionalIAMActions, @Nullable final Boolean narrowActions) {
        return Collections.unmodifiableList(this.jsiiCall("generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(PolicyStatement.class)), new Object[] { additionalIAMActions, narrowActions }));
    }

    /**
     * Omits narrowActions from the argument array rather than sending null.
     */
    @Override
    @NotNull
    public List<PolicyStatement> generateAdapterIAMPolicies(@Nullable final List<String> additionalIAMActions) {
        return Collections.unmodifiableList(this.jsiiCall("generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(PolicyStatement.class)), new Object[] { additionalIAMActions }));
    }

    /**
     * Sends no arguments, so every option takes the JavaScript default.
     */
    @Override
    @NotNull
    public List<PolicyStatement> generateAdapterIAMPolicies() {
        return Collections.unmodifiableList(this.jsiiCall("generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(PolicyStatement.class)), new Object[] { }));
    }

    /**
     * @param scope [disable-awslint:ref-via-interface].
     * @param props [disable-awslint:ref-via-interface].
     */
    @Override
    public void init(@NotNull final Construct scope, @NotNull final BaseDocumentProcessingProps props) {
        // The reply is declared VOID, so nothing is converted back; scope and props are both
        // checked for null first.
        this.jsiiCall("init", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * A fluent builder for {@link QueuedS3Adapter}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<QueuedS3Adapter> {
        /**
        * @return a new instance of {@link Builder}.
        */
        public static Builder create() {
            // Builder's constructor is private, so create() is the only way to obtain one.
            return new Builder();
        }

        private Builder() {
        }

        /**
         * Bucket, a new Bucket will be created otherwise.
         * 
         * @return {@code this}
         * @param bucket Bucket, a new Bucket will be created otherwise.
         */
        public Builder bucket(final Bucket bucket) {
            // Each setter writes through adapterProps(), which makes the props builder on first
            // use; calling the same setter twice keeps the last value.
            this.adapterProps().bucket(bucket);
            return this;
        }

        /**
         * setDlqMaxReceiveCount configuration.
         * 
         * @return {@code this}
         * @param dlqMaxReceiveCount configuration.
         */
        public Builder dlqMaxReceiveCount(final Number dlqMaxReceiveCount) {
            this.adapterProps().dlqMaxReceiveCount(dlqMaxReceiveCount);
            return this;
        }

        /**
         * failed object prefix.
         * 
         * @return {@code this}
         * @param failedPrefix object prefix.
         */
        public Builder failedPrefix(final String failedPrefix) {
            this.adapterProps().failedPrefix(failedPrefix);
            return this;
        }

        /**
         * processed object prefix.
         * 
         * @return {@code this}
         * @param processedPrefix object prefix.
         */
        public Builder processedPrefix(final String processedPrefix) {
            this.adapterProps().processedPrefix(processedPrefix);
            return this;
        }

        /**
         * visibilityTimeout.
         * 
         * @return {@code this}
         * @param queueVisibilityTimeout visibilityTimeout.
         */
        public Builder queueVisibilityTimeout(final Duration queueVisibilityTimeout) {
            this.adapterProps().queueVisibilityTimeout(queueVisibilityTimeout);
            return this;
        }

        /**
         * Raw object prefix.
         * 
         * @return {@code this}
         * @param rawPrefix object prefix.
         */
        public Builder rawPrefix(final String rawPrefix) {
            this.adapterProps().rawPrefix(rawPrefix);
            return this;
        }

        @Override
        public QueuedS3Adapter build() {
            // If no setter was ever called, adapterProps is still null and the adapter is built
            // with null props, the same as calling new QueuedS3Adapter(null).
            return new QueuedS3Adapter(
                this.adapterProps != null ? this.adapterProps.build() : null
            );
        }
        
        /**
         * Stays null until the first setter call, which is how build tells "nothing set" apart
         * from "props set".
         */
        private QueuedS3AdapterProps.Builder adapterProps;

        /**
         * Lazily creates the props builder so that an untouched Builder never allocates one.
         */
        private QueuedS3AdapterProps.Builder adapterProps() {
            if (this.adapterProps == null) {
                this.adapterProps = new QueuedS3AdapterProps.Builder();
            }
            return this.adapterProps;
        }
    }
}
