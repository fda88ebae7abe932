package io.github.vellefen.appmod.catalog.blueprints;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * PowertoolsConfig is a utility class that centralizes the generation of AWS Lambda Powertools
 * configuration environment variables.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.PowertoolsConfig")
public class PowertoolsConfig extends software.amazon.jsii.JsiiObject {

    /**
     * Used when the runtime hands back an existing object by reference.
     */
    protected PowertoolsConfig(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected PowertoolsConfig(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates the counterpart object on the jsii runtime side with no constructor arguments.
     */
    public PowertoolsConfig() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * Generates a standardized set of environment variables for Lambda Powertools configuration.
     * @param enableObservability Controls whether observability features are enabled.
     * @param metricsNamespace The CloudWatch Metrics namespace for storing custom metrics.
     * @param serviceName The service name used in metrics dimensions.
     * @param logLevel The logging level for Lambda functions.
     */
    @NotNull
    public static Map<String, String> generateDefaultLambdaConfig(final @Nullable Boolean enableObservability, final @Nullable String metricsNamespace, final @Nullable String serviceName, final @Nullable String logLevel) {
        // The result is wrapped as unmodifiable, so callers that need to add or change variables
        // must copy it first. The shorter overloads below send fewer arguments rather than nulls,
        // which leaves the absent parameters to the callee's own handling.
        return Collections.unmodifiableMap(software.amazon.jsii.JsiiObject.jsiiStaticCall(PowertoolsConfig.class, "generateDefaultLambdaConfig", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)), new Object[] { enableObservability, metricsNamespace, serviceName, logLevel }));
    }

    /**
     * Generates a standardized set of environment variables for Lambda Powertools configuration.
     * @param enableObservability Controls whether observability features are enabled.
     * @param metricsNamespace The CloudWatch Metrics namespace for storing custom metrics.
     * @param serviceName The service name used in metrics dimensions.
     */
    @NotNull
    public static Map<String, String> generateDefaultLambdaConfig(final @Nullable Boolean enableObservability, final @Nullable String metricsNamespace, final @Nullable String serviceName) {
        // Leaves logLevel out of the argument array entirely.
        return Collections.unmodifiableMap(software.amazon.jsii.JsiiObject.jsiiStaticCall(PowertoolsConfig.class, "generateDefaultLambdaConfig", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)), new Object[] { enableObservability, metricsNamespace, serviceName }));
    }

    /**
     * Generates a standardized set of environment variables for Lambda Powertools configuration.
     * @param enableObservability Controls whether observability features are enabled.
     * @param metricsNamespace The CloudWatch Metrics namespace for storing custom metrics.
     */
    @NotNull
    public static Map<String, String> generateDefaultLambdaConfig(final @Nullable Boolean enableObservability, final @Nullable String metricsNamespace) {
        return Collections.unmodifiableMap(software.amazon.jsii.JsiiObject.jsiiStaticCall(PowertoolsConfig.class, "generateDefaultLambdaConfig", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)), new Object[] { enableObservability, metricsNamespace }));
    }

    /**
     * Generates a standardized set of environment variables for Lambda Powertools configuration.
     * @param enableObservability Controls whether observability features are enabled.
     */
    @NotNull
    public static Map<String, String> generateDefaultLambdaConfig(final @Nullable Boolean enableObservability) {
        return Collections.unmodifiableMap(software.amazon.jsii.JsiiObject.jsiiStaticCall(PowertoolsConfig.class, "generateDefaultLambdaConfig", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)), new Object[] { enableObservability }));
    }

    /**
     * Generates a standardized set of environment variables for Lambda Powertools configuration.
     */
    @NotNull
    public static Map<String, String> generateDefaultLambdaConfig() {
        // Sends an empty argument list, so every parameter is left to the callee.
        return Collections.unmodifiableMap(software.amazon.jsii.JsiiObject.jsiiStaticCall(PowertoolsConfig.class, "generateDefaultLambdaConfig", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)), new Object[] { }));
    }
}
