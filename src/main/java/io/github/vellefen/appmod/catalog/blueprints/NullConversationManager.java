/*
 * Marked deprecated, this context strategy takes no arguments and only supplies environment
 * variables, which it fetches by name from its runtime-side object.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Bypass ConversationManager.
 *
 * @deprecated use {@link IContextStrategy }
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.NullConversationManager")
@Deprecated
public class NullConversationManager extends software.amazon.jsii.JsiiObject implements io.github.vellefen.appmod.catalog.blueprints.IContextStrategy {

    protected NullConversationManager(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected NullConversationManager(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    @Deprecated
    public NullConversationManager() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Creates the runtime-side counterpart with an empty argument list; the Kernel.call below
        // targets that object, so this must run during construction.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[0]);
    }

    /**
     * @deprecated use {@link IContextStrategy} - Bypass ConversationManager.
     */
    @Override
    @Deprecated
    public @org.jetbrains.annotations.NotNull java.util.Map<String, String> environmentVariables() {
        // The map returned by the kernel is wrapped as unmodifiable, so callers that try to add or
        // remove variables get UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "environmentVariables", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)), new Object[0]));
    }
}
