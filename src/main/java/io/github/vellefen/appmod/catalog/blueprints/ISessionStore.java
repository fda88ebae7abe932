/*
 * Deprecated contract for an object that can give a Lambda function read-write access and may
 * expose an S3 bucket. The interface's own getSessionBucket default returns null, and Jsii$Default
 * replaces it with a read of the JavaScript sessionBucket property, so a Java implementation that
 * does not override it reports no bucket.
 */
package io.github.vellefen.appmod.catalog.blueprints;

@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ISessionStore")
@software.amazon.jsii.Jsii.Proxy(ISessionStore.Jsii$Proxy.class)
@java.lang.Deprecated
public interface ISessionStore extends software.amazon.jsii.JsiiSerializable {

    @java.lang.Deprecated
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.s3.IBucket getSessionBucket() {
        // A plain null with no Kernel call.
        return null;
    }

    @java.lang.Deprecated
    void grantReadWrite(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ISessionStore.Jsii$Default {
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }

    /**
     * A proxy to this interface that's used in {@link software.amazon.jsii.JsiiObjectRef} when one of the property or
     * method parameters have this type.
     */
    interface Jsii$Default extends ISessionStore {

        @java.lang.Deprecated
        @org.jetbrains.annotations.Nullable
        @Override
        default software.amazon.awscdk.services.s3.IBucket getSessionBucket() {
            // Nullable property read; when the JavaScript side has no bucket, null comes back.
            return software.amazon.jsii.Kernel.get(this, "sessionBucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.IBucket.class));
        }

        @java.lang.Deprecated
        @Override
        default void grantReadWrite(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction) {
            // lambdaFunction must be non-null; the grant itself is carried out by the JavaScript
            // object, and nothing is returned.
            software.amazon.jsii.Kernel.call(this, "grantReadWrite", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(lambdaFunction, "lambdaFunction is required") });
        }
    }
}
