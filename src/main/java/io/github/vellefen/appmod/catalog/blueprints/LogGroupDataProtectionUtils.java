package io.github.vellefen.appmod.catalog.blueprints;

import software.amazon.jsii.Jsii;

/**
 * Offers only static helpers. An instance carries no state shown here.
 */
@Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.LogGroupDataProtectionUtils")
public class LogGroupDataProtectionUtils extends software.amazon.jsii.JsiiObject {

    protected LogGroupDataProtectionUtils(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected LogGroupDataProtectionUtils(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public LogGroupDataProtectionUtils() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * Handles the default properties for data protection in a log group.
     * @param scope - The construct scope.
     * @param props - The properties for data protection in a log group.
     * @param removalPolicy - The removal policy for the log group.
     */
    public static @org.jetbrains.annotations.NotNull LogGroupDataProtectionProps handleDefault(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.Nullable LogGroupDataProtectionProps props, final @org.jetbrains.annotations.Nullable software.amazon.awscdk.RemovalPolicy removalPolicy) {
        // Only scope is required. props and removalPolicy may be null and are forwarded unchanged,
        // and the declared result is never null.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LogGroupDataProtectionUtils.class, "handleDefault", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), props, removalPolicy });
    }

    /**
     * Handles the default properties for data protection in a log group.
     * @param scope - The construct scope.
     * @param props - The properties for data protection in a log group.
     */
    public static @org.jetbrains.annotations.NotNull LogGroupDataProtectionProps handleDefault(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.Nullable LogGroupDataProtectionProps props) {
        // removalPolicy is left out of the argument array rather than passed as null.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LogGroupDataProtectionUtils.class, "handleDefault", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), props });
    }

    /**
     * Handles the default properties for data protection in a log group.
     * @param scope - The construct scope.
     */
    public static @org.jetbrains.annotations.NotNull LogGroupDataProtectionProps handleDefault(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope) {
        // Only scope is passed; both props and removalPolicy are left out of the array.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LogGroupDataProtectionUtils.class, "handleDefault", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
    }
}
