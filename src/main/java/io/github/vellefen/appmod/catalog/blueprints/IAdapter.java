/*
 * Declares the Java side of a JavaScript adapter that builds Step Functions chains for the success
 * and failure paths, returns an ingress trigger map for a given state machine, produces IAM policy
 * statements, and takes an init call with a construct scope and shared props. Jsii$Default gives
 * every method a default body that forwards the method name and an argument array to the jsii
 * Kernel. Jsii$Proxy binds those defaults to one concrete JavaScript object reference. Overloads
 * of one method differ only in how many trailing arguments are sent across.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Adapter that wires a document processing workflow to its ingress trigger, its success and failure
 * chains and the IAM policies it needs.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.IAdapter")
@software.amazon.jsii.Jsii.Proxy(IAdapter.Jsii$Proxy.class)
public interface IAdapter extends software.amazon.jsii.JsiiSerializable {

    /**
     * Creates the chain that runs when processing fails.
     */
    @org.jetbrains.annotations.NotNull
    software.amazon.awscdk.services.stepfunctions.Chain createFailedChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.Nullable java.lang.String idPrefix);

    /**
     * Creates the chain that runs when processing fails.
     */
    @org.jetbrains.annotations.NotNull
    software.amazon.awscdk.services.stepfunctions.Chain createFailedChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope);

    /**
     * Creates the chain that runs when processing succeeds.
     */
    @org.jetbrains.annotations.NotNull
    software.amazon.awscdk.services.stepfunctions.Chain createSuccessChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.Nullable java.lang.String idPrefix);

    /**
     * Creates the chain that runs when processing succeeds.
     */
    @org.jetbrains.annotations.NotNull
    software.amazon.awscdk.services.stepfunctions.Chain createSuccessChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope);

    /**
     * Creates the trigger that starts the state machine.
     */
    @org.jetbrains.annotations.NotNull
    java.util.Map<java.lang.String, java.lang.Object> createIngressTrigger(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.StateMachine stateMachine, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BaseDocumentProcessingProps props);

    /**
     * Same request as the two-argument overload with narrowActions left off: only
     * additionalIAMActions is sent, and it may be null, so the JavaScript implementation decides
     * how an absent narrowActions is treated.
     */
    @org.jetbrains.annotations.NotNull
    java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies(final @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> additionalIAMActions);

    /**
     * No-argument form: the Kernel receives an empty argument array, so neither optional input
     * reaches the JavaScript method.
     */
    @org.jetbrains.annotations.NotNull
    java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies();

    /**
     * Generates the IAM policy statements the adapter needs.
     */
    @org.jetbrains.annotations.NotNull
    java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies(final @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> additionalIAMActions, final @org.jetbrains.annotations.Nullable java.lang.Boolean narrowActions);

    /**
     * Both the construct scope and the shared BaseDocumentProcessingProps are required and nothing
     * is returned; the Jsii$Default body rejects a null for either before the call reaches the
     * Kernel.
     */
    void init(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BaseDocumentProcessingProps props);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IAdapter.Jsii$Default {
        /**
         * Wraps an existing JavaScript object reference; handing it to JsiiObject is what lets
         * each inherited Kernel call target that object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        /**
         * Repeats the Jsii$Default forwarding for the one-argument form as a final method; the
         * two-argument overload that takes idPrefix is still the inherited default.
         */
        @Override
        @org.jetbrains.annotations.NotNull
        public final software.amazon.awscdk.services.stepfunctions.Chain createFailedChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
            // A null scope makes requireNonNull throw NullPointerException with the message scope
            // is required, before anything is sent; otherwise the Chain built on the JavaScript
            // side is returned as is.
            return software.amazon.jsii.Kernel.call(this, "createFailedChain", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
        }

        /**
         * Same pattern as the failure chain: final one-argument form here, idPrefix overload
         * inherited from Jsii$Default.
         */
        @Override
        @org.jetbrains.annotations.NotNull
        public final software.amazon.awscdk.services.stepfunctions.Chain createSuccessChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
            return software.amazon.jsii.Kernel.call(this, "createSuccessChain", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
        }

        /**
         * additionalIAMActions is forwarded even when null because it is optional; the result is a
         * read-only view, so adding or removing statements throws UnsupportedOperationException.
         */
        @Override
        @org.jetbrains.annotations.NotNull
        public final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies(final @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> additionalIAMActions) {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[] { additionalIAMActions }));
        }

        /**
         * Sends no arguments, leaving both additionalIAMActions and narrowActions out of the
         * JavaScript call.
         */
        @Override
        @org.jetbrains.annotations.NotNull
        public final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[0]));
        }
    }

    /**
     * A proxy to this interface that's used in {@link software.amazon.jsii.JsiiObjectRef} when one of the property or
     * method parameters have this type.
     */
    interface Jsii$Default extends IAdapter {

        /**
         * scope is null-checked but idPrefix is forwarded exactly as given, so a null prefix is
         * passed through and its handling is left to the JavaScript implementation.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default software.amazon.awscdk.services.stepfunctions.Chain createFailedChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.Nullable java.lang.String idPrefix) {
            return software.amazon.jsii.Kernel.call(this, "createFailedChain", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), idPrefix });
        }

        /**
         * Sends only scope, so idPrefix is absent on the JavaScript side rather than forwarded.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default software.amazon.awscdk.services.stepfunctions.Chain createFailedChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
            return software.amazon.jsii.Kernel.call(this, "createFailedChain", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
        }

        /**
         * Mirrors the two-argument failure chain: scope checked for null, idPrefix passed through
         * unchanged, including null.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default software.amazon.awscdk.services.stepfunctions.Chain createSuccessChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.Nullable java.lang.String idPrefix) {
            return software.amazon.jsii.Kernel.call(this, "createSuccessChain", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), idPrefix });
        }

        /**
         * One-argument form; only scope crosses to JavaScript.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default software.amazon.awscdk.services.stepfunctions.Chain createSuccessChain(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
            return software.amazon.jsii.Kernel.call(this, "createSuccessChain", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.Chain.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
        }

        /**
         * The three required arguments are checked in the order scope, stateMachine, props, so the
         * exception names the first null one. The map comes back as an unmodifiable view whose
         * values are typed only as Object, so callers must cast each value they read.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.Map<java.lang.String, java.lang.Object> createIngressTrigger(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.StateMachine stateMachine, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BaseDocumentProcessingProps props) {
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "createIngressTrigger", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.Object.class)), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(stateMachine, "stateMachine is required"), java.util.Objects.requireNonNull(props, "props is required") }));
        }

        /**
         * Full form: both optional inputs are forwarded as given, null included, in the order
         * additionalIAMActions then narrowActions, which must match the parameter order of the
         * JavaScript method.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies(final @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> additionalIAMActions, final @org.jetbrains.annotations.Nullable java.lang.Boolean narrowActions) {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[] { additionalIAMActions, narrowActions }));
        }

        /**
         * Sends a one-element array, so narrowActions is omitted rather than sent.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies(final @org.jetbrains.annotations.Nullable java.util.List<java.lang.String> additionalIAMActions) {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[] { additionalIAMActions }));
        }

        /**
         * Empty argument array; the returned statements are still wrapped as an unmodifiable list.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateAdapterIAMPolicies() {
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateAdapterIAMPolicies", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[0]));
        }

        /**
         * NativeType.VOID tells the Kernel no result is expected; scope is checked for null first,
         * then props.
         */
        @Override
        default void init(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BaseDocumentProcessingProps props) {
            software.amazon.jsii.Kernel.call(this, "init", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(props, "props is required") });
        }
    }
}
