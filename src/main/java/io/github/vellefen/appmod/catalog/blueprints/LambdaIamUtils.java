package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.services.iam.PolicyStatement;

/**
 * Shared utilities for Lambda function IAM permissions.
 *
 * This class provides static methods for creating IAM policy statements with
 * resource scoping for CloudWatch Logs, X-Ray tracing, VPC access and common
 * AWS services (S3, Secrets Manager, KMS, DynamoDB, SQS, SNS, Step Functions),
 * as well as helpers for function naming and stack information.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.LambdaIamUtils")
public class LambdaIamUtils extends software.amazon.jsii.JsiiObject {

    /**
     * Wraps an object that already exists on the JavaScript side. No new object is created here.
     */
    protected LambdaIamUtils(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass choose how the object comes into existence. This constructor creates nothing
     * on the JavaScript side by itself.
     */
    protected LambdaIamUtils(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Suffix appended to construct IDs of observability-related resources.
     */
    public static final java.lang.String OBSERVABILITY_SUFFIX = software.amazon.jsii.JsiiObject.jsiiStaticGet(LambdaIamUtils.class, "OBSERVABILITY_SUFFIX", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    public LambdaIamUtils() {
        // The JSII mode must be set before createNewObject runs. That call then builds the
        // matching JavaScript instance and binds it to this Java object.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this);
    }

    /**
     * Creates a DynamoDB policy statement with proper table scoping
     * 
     * @param tableArn The ARN of the DynamoDB table to scope permissions to
     * @param actions The DynamoDB actions to allow
     */
    @NotNull
    public static PolicyStatement createDynamoDbPolicyStatement(@NotNull final java.lang.String tableArn, @Nullable final java.util.List<java.lang.String> actions) {
        // Only tableArn is checked here. A null tableArn throws NullPointerException with the
        // given message, before anything crosses to the JavaScript side. A null actions list is
        // passed through as is, and the callee decides what it means.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createDynamoDbPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(tableArn, "tableArn is required"), actions });
    }

    /**
     * Creates a DynamoDB policy statement with proper table scoping
     * 
     * @param tableArn The ARN of the DynamoDB table to scope permissions to
     */
    @NotNull
    public static PolicyStatement createDynamoDbPolicyStatement(@NotNull final java.lang.String tableArn) {
        // Sends one argument instead of two. The actions list stays unset, so the callee's own
        // default applies.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createDynamoDbPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(tableArn, "tableArn is required") });
    }

    /**
     * Creates a KMS policy statement with proper key scoping
     * 
     * @param keyArn The ARN of the KMS key to scope permissions to
     * @param actions The KMS actions to allow
     */
    @NotNull
    public static PolicyStatement createKmsPolicyStatement(@NotNull final java.lang.String keyArn, @Nullable final java.util.List<java.lang.String> actions) {
        // Only keyArn is checked on the Java side. The meaning of a null or empty actions list is
        // left to the callee.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createKmsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(keyArn, "keyArn is required"), actions });
    }

    /**
     * Creates a KMS policy statement with proper key scoping
     * 
     * @param keyArn The ARN of the KMS key to scope permissions to
     */
    @NotNull
    public static PolicyStatement createKmsPolicyStatement(@NotNull final java.lang.String keyArn) {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createKmsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(keyArn, "keyArn is required") });
    }

    /**
     * Creates CloudWatch Logs permissions with resource-scoped ARNs
     * 
     * @param props The account, region, function name and scope to build the permissions for
     */
    @NotNull
    public static LambdaLogsPermissionsResult createLogsPermissions(@NotNull final LambdaLogsPermissionsProps props) {
        // Only the props reference is checked here. Its required fields were already enforced when
        // it was built.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createLogsPermissions", software.amazon.jsii.NativeType.forClass(LambdaLogsPermissionsResult.class), new Object[] { java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Creates an S3 policy statement with proper bucket scoping
     * 
     * @param bucketArn The ARN of the S3 bucket to scope permissions to
     * @param actions The S3 actions to allow
     * @param includeObjects Whether to include object-level permissions
     */
    @NotNull
    public static PolicyStatement createS3PolicyStatement(@NotNull final java.lang.String bucketArn, @Nullable final java.util.List<java.lang.String> actions, @Nullable final java.lang.Boolean includeObjects) {
        // All three arguments go through in order. includeObjects may be null, and then the callee
        // decides whether object-level access is granted.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createS3PolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(bucketArn, "bucketArn is required"), actions, includeObjects });
    }

    /**
     * Creates an S3 policy statement with proper bucket scoping
     * 
     * @param bucketArn The ARN of the S3 bucket to scope permissions to
     * @param actions The S3 actions to allow
     */
    @NotNull
    public static PolicyStatement createS3PolicyStatement(@NotNull final java.lang.String bucketArn, @Nullable final java.util.List<java.lang.String> actions) {
        // Leaves includeObjects out of the argument array, so the callee's default applies to it.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createS3PolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(bucketArn, "bucketArn is required"), actions });
    }

    /**
     * Creates an S3 policy statement with proper bucket scoping
     * 
     * @param bucketArn The ARN of the S3 bucket to scope permissions to
     */
    @NotNull
    public static PolicyStatement createS3PolicyStatement(@NotNull final java.lang.String bucketArn) {
        // Sends only the bucket ARN, so both the actions and the object-level flag fall back to
        // the callee's defaults.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createS3PolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(bucketArn, "bucketArn is required") });
    }

    /**
     * Creates a Secrets Manager policy statement with proper secret scoping
     * 
     * @param secretArn The ARN of the secret to scope permissions to
     * @param actions The Secrets Manager actions to allow
     */
    @NotNull
    public static PolicyStatement createSecretsManagerPolicyStatement(@NotNull final java.lang.String secretArn, @Nullable final java.util.List<java.lang.String> actions) {
        // A null secretArn throws NullPointerException before the call is made. A null actions
        // list is forwarded unchanged.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createSecretsManagerPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(secretArn, "secretArn is required"), actions });
    }

    /**
     * Creates a Secrets Manager policy statement with proper secret scoping
     * 
     * @param secretArn The ARN of the secret to scope permissions to
     */
    @NotNull
    public static PolicyStatement createSecretsManagerPolicyStatement(@NotNull final java.lang.String secretArn) {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createSecretsManagerPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(secretArn, "secretArn is required") });
    }

    /**
     * Creates an SNS policy statement with proper topic scoping
     * 
     * @param topicArn The ARN of the SNS topic to scope permissions to
     * @param actions The SNS actions to allow
     */
    @NotNull
    public static PolicyStatement createSnsPolicyStatement(@NotNull final java.lang.String topicArn, @Nullable final java.util.List<java.lang.String> actions) {
        // A null topicArn throws NullPointerException before the call is made. A null actions list
        // is forwarded unchanged.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createSnsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(topicArn, "topicArn is required"), actions });
    }

    /**
     * Creates an SNS policy statement with proper topic scoping
     * 
     * @param topicArn The ARN of the SNS topic to scope permissions to
     */
    @NotNull
    public static PolicyStatement createSnsPolicyStatement(@NotNull final java.lang.String topicArn) {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createSnsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(topicArn, "topicArn is required") });
    }

    /**
     * Creates an SQS policy statement with proper queue scoping
     * 
     * @param queueArn The ARN of the SQS queue to scope permissions to
     * @param actions The SQS actions to allow
     */
    @NotNull
    public static PolicyStatement createSqsPolicyStatement(@NotNull final java.lang.String queueArn, @Nullable final java.util.List<java.lang.String> actions) {
        // A null queueArn throws NullPointerException before the call is made. A null actions list
        // is forwarded unchanged.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createSqsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(queueArn, "queueArn is required"), actions });
    }

    /**
     * Creates an SQS policy statement with proper queue scoping
     * 
     * @param queueArn The ARN of the SQS queue to scope permissions to
     */
    @NotNull
    public static PolicyStatement createSqsPolicyStatement(@NotNull final java.lang.String queueArn) {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createSqsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(queueArn, "queueArn is required") });
    }

    /**
     * Creates a Step Functions policy statement with proper state machine scoping
     * 
     * @param stateMachineArn The ARN of the state machine to scope permissions to
     * @param actions The Step Functions actions to allow
     */
    @NotNull
    public static PolicyStatement createStepFunctionsPolicyStatement(@NotNull final java.lang.String stateMachineArn, @Nullable final java.util.List<java.lang.String> actions) {
        // A null stateMachineArn throws NullPointerException before the call is made. A null
        // actions list is forwarded unchanged.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createStepFunctionsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(stateMachineArn, "stateMachineArn is required"), actions });
    }

    /**
     * Creates a Step Functions policy statement with proper state machine scoping
     * 
     * @param stateMachineArn The ARN of the state machine to scope permissions to
     */
    @NotNull
    public static PolicyStatement createStepFunctionsPolicyStatement(@NotNull final java.lang.String stateMachineArn) {
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createStepFunctionsPolicyStatement", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] { java.util.Objects.requireNonNull(stateMachineArn, "stateMachineArn is required") });
    }

    /**
     * Creates VPC-related permissions for Lambda
     */
    @NotNull
    public static java.util.List<PolicyStatement> createVpcPermissions() {
        // The returned list is read-only, and add or remove throws UnsupportedOperationException.
        // To extend the set of statements, copy it into a new list first.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createVpcPermissions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(PolicyStatement.class)), new Object[] {}));
    }

    /**
     * Creates X-Ray tracing permissions for Lambda
     */
    @NotNull
    public static java.util.List<PolicyStatement> createXRayPermissions() {
        // The returned list is read-only. To append statements, copy it first.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "createXRayPermissions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(PolicyStatement.class)), new Object[] {}));
    }

    /**
     * Creates a single policy statement with the VPC permissions for Lambda
     */
    @NotNull
    public static PolicyStatement generateLambdaVPCPermissions() {
        // Returns one statement, unlike createVpcPermissions, which returns a read-only list.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "generateLambdaVPCPermissions", software.amazon.jsii.NativeType.forClass(PolicyStatement.class), new Object[] {});
    }

    /**
     * Generates a unique Lambda function name using the Construct pattern
     * 
     * @param scope The construct scope to use as the base for the unique name
     * @param baseName The base name to append
     */
    @NotNull
    public static java.lang.String generateUniqueFunctionName(@NotNull final software.constructs.Construct scope, @NotNull final java.lang.String baseName) {
        // Both arguments are required. A null scope is reported before a null baseName, because
        // the checks run in argument order.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "generateUniqueFunctionName", software.amazon.jsii.NativeType.forClass(java.lang.String.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(baseName, "baseName is required") });
    }

    /**
     * Returns the account and region of the stack that contains the given scope
     */
    @NotNull
    public static LambdaIamUtilsStackInfo getStackInfo(@NotNull final software.constructs.Construct scope) {
        // Gives back a LambdaIamUtilsStackInfo value built on the JavaScript side. Its account and
        // region are read through that type's objRef constructor.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(LambdaIamUtils.class, "getStackInfo", software.amazon.jsii.NativeType.forClass(LambdaIamUtilsStackInfo.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required") });
    }
}
