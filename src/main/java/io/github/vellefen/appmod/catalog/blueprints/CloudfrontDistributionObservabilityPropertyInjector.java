/*
 * Java-side handle for a property injector whose logic runs in the jsii JavaScript runtime. The
 * public constructor has the jsii engine create the matching JavaScript object, and both inject
 * and getConstructUniqueId forward to that object through Kernel calls, so no state is kept on the
 * Java side.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.awscdk.IPropertyInjector;
import software.amazon.awscdk.InjectionContext;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CloudfrontDistributionObservabilityPropertyInjector")
public class CloudfrontDistributionObservabilityPropertyInjector extends JsiiObject implements IPropertyInjector {

    protected CloudfrontDistributionObservabilityPropertyInjector(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected CloudfrontDistributionObservabilityPropertyInjector(final InitializationMode mode) {
        super(mode);
    }

    public CloudfrontDistributionObservabilityPropertyInjector() {
        super(JsiiObject.InitializationMode.JSII);
        // Passes an empty argument array, so the JavaScript object is built with no inputs.
        JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    @Override
    public @NotNull Object inject(final @NotNull Object originalProps, final @NotNull InjectionContext context) {
        // Only context is null-checked here; originalProps is passed through unchanged, and the
        // result comes back typed as plain Object.
        return Kernel.call(this, "inject", NativeType.forClass(Object.class), new Object[] { originalProps, Objects.requireNonNull(context, "context is required") });
    }

    /**
     * The unique constructUniqueId of the construct to inject properties in to.
     */
    @Override
    public @NotNull String getConstructUniqueId() {
        // Fetched from the JavaScript object on every call rather than cached in a field.
        return Kernel.get(this, "constructUniqueId", NativeType.forClass(String.class));
    }
}
