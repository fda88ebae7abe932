package io.github.vellefen.appmod.catalog.blueprints;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.constructs.Construct;

/**
 * CloudWatch Transaction Search configuration construct.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CloudWatchTransactionSearch")
public class CloudWatchTransactionSearch extends Construct {

    protected CloudWatchTransactionSearch(final JsiiObjectRef objRef) {
        super(objRef);
    }

    protected CloudWatchTransactionSearch(final InitializationMode mode) {
        super(mode);
    }

    /**
     * Creates a new CloudWatch Transaction Search configuration construct.
     * @param scope The parent construct
     * @param id The unique identifier for this construct
     * @param props Configuration properties for the transaction search
     */
    public CloudWatchTransactionSearch(final @NotNull Construct scope, final @NotNull String id, final @Nullable CloudWatchTransactionSearchProps props) {
        super(JsiiObject.InitializationMode.JSII);
        // scope and id are null-checked before the call. props is forwarded as given, null
        // included.
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required"), props });
    }

    /**
     * Creates a new CloudWatch Transaction Search configuration construct.
     * @param scope The parent construct
     * @param id The unique identifier for this construct
     */
    public CloudWatchTransactionSearch(final @NotNull Construct scope, final @NotNull String id) {
        super(JsiiObject.InitializationMode.JSII);
        // No props slot is sent at all, unlike the three-argument form given a null props.
        JsiiEngine.getInstance().createNewObject(this, new Object[] { Objects.requireNonNull(scope, "scope is required"), Objects.requireNonNull(id, "id is required") });
    }

    /**
     * Collects prop values and defers both construction and the null checks on scope and id until
     * build().
     */
    public static final class Builder implements software.amazon.jsii.Builder<CloudWatchTransactionSearch> {
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private CloudWatchTransactionSearchProps.Builder props;

        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }
        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
        }
        /**
         * Optional custom policy name.
         */
        public Builder policyName(final java.lang.String policyName) {
            this.props().policyName(policyName);
            return this;
        }
        /**
         * X-Ray trace segment sampling percentage.
         */
        public Builder samplingPercentage(final java.lang.Number samplingPercentage) {
            this.props().samplingPercentage(samplingPercentage);
            return this;
        }

        /**
         * @return a newly built instance of {@link CloudWatchTransactionSearch}.
         */
        @Override
        public CloudWatchTransactionSearch build() {
            // If no prop setter was called, props is still null here. The construct then gets null
            // rather than an empty props object.
            return new CloudWatchTransactionSearch(
                this.scope,
                this.id,
                this.props != null ? this.props.build() : null
            );
        }
        /**
         * Created on first use, so calling any setter, even with null, makes build() pass a props
         * object.
         */
        private CloudWatchTransactionSearchProps.Builder props() {
            if (this.props == null) {
                this.props = new CloudWatchTransactionSearchProps.Builder();
            }
            return this.props;
        }
    }
}
