package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Shared code for Bedrock model usage.
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BedrockModelUtils")
public class BedrockModelUtils extends software.amazon.jsii.JsiiObject {

    protected BedrockModelUtils(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected BedrockModelUtils(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a JavaScript-side instance. The methods shown are static and need no instance.
     */
    public BedrockModelUtils() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Derive actual model id based on provided props.
     *
     * @param props This parameter is optional.
     */
    public static @org.jetbrains.annotations.NotNull java.lang.String deriveActualModelId(final @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps props) {
        // props may be null and is passed through as given.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(BedrockModelUtils.class, "deriveActualModelId", java.lang.String.class, new Object[] { props });
    }

    /**
     * Derive actual model id based on provided props.
     */
    public static @org.jetbrains.annotations.NotNull java.lang.String deriveActualModelId() {
        // Sends an empty argument array, so the JavaScript call receives no props argument at all.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(BedrockModelUtils.class, "deriveActualModelId", java.lang.String.class, new Object[] {  });
    }

    /**
     * Generate IAM permissions for foundation model.
     *
     * @param scope This parameter is required.
     * @param props This parameter is optional.
     */
    public static @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.iam.PolicyStatement generateModelIAMPermissions(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps props) {
        // scope is checked in Java before the call, while props may be null.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(BedrockModelUtils.class, "generateModelIAMPermissions", software.amazon.awscdk.services.iam.PolicyStatement.class, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), props });
    }

    /**
     * Generate IAM permissions for foundation model.
     *
     * @param scope This parameter is required.
     */
    public static @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.iam.PolicyStatement generateModelIAMPermissions(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
        // Sends only scope and leaves props out of the call.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(BedrockModelUtils.class, "generateModelIAMPermissions", software.amazon.awscdk.services.iam.PolicyStatement.class, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
    }
}
