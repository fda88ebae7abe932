import * as crypto from 'crypto';
import { Stack } from 'aws-cdk-lib';
import * as iam from 'aws-cdk-lib/aws-iam';
import { Construct } from 'constructs';

/**
 * Account and region of a stack.
 */
export interface LambdaIamUtilsStackInfo {
  /** Account of the stack. */
  readonly account: string;
  /** Region of the stack. */
  readonly region: string;
}

/**
 * Input of LambdaIamUtils.createLogsPermissions.
 */
export interface LambdaLogsPermissionsProps {
  /** Base name of the function; a unique name is derived from it. */
  readonly functionName: string;
  /** Account of the log group. */
  readonly account: string;
  /** Region of the log group. */
  readonly region: string;
  /** Scope the unique function name is derived from. */
  readonly scope: Construct;
  /**
   * Enable enhanced observability features.
   * @default false
   */
  readonly enableObservability?: boolean;
  /**
   * Custom log group name.
   * @default /aws/lambda/<unique function name>
   */
  readonly logGroupName?: string;
}

/**
 * Output of LambdaIamUtils.createLogsPermissions.
 */
export interface LambdaLogsPermissionsResult {
  /** Statements that let the function write its logs. */
  readonly policyStatements: iam.PolicyStatement[];
  /** The unique function name the log group is named after. */
  readonly uniqueFunctionName: string;
}

/**
 * Least-privilege IAM statements for Lambda functions.
 */
export class LambdaIamUtils {
  /** Construct-id suffix of the resources made for observability. */
  public static readonly OBSERVABILITY_SUFFIX = 'Observability';

  /**
   * Statements for the function's own log group.
   */
  public static createLogsPermissions(props: LambdaLogsPermissionsProps): LambdaLogsPermissionsResult {
    const uniqueFunctionName = LambdaIamUtils.generateUniqueFunctionName(props.scope, props.functionName);
    const logGroupName = props.logGroupName ?? `/aws/lambda/${uniqueFunctionName}`;
    const partition = Stack.of(props.scope).partition;
    const logGroupArn = `arn:${partition}:logs:${props.region}:${props.account}:log-group:${logGroupName}`;
    return {
      uniqueFunctionName,
      policyStatements: [
        new iam.PolicyStatement({ actions: ['logs:CreateLogGroup'], resources: [logGroupArn] }),
        new iam.PolicyStatement({ actions: ['logs:CreateLogStream', 'logs:PutLogEvents'], resources: [`${logGroupArn}:*`] }),
      ],
    };
  }

  /**
   * A function name that is the same on every synth and unique per construct path, at most 64
   * characters: the base name and a hash of the scope's path.
   */
  public static generateUniqueFunctionName(scope: Construct, baseName: string): string {
    const hash = crypto.createHash('sha256').update(`${scope.node.path}/${baseName}`).digest('hex').slice(0, 8);
    return `${baseName.slice(0, 64 - hash.length - 1)}-${hash}`;
  }

  /** Account and region of the scope's stack. */
  public static getStackInfo(scope: Construct): LambdaIamUtilsStackInfo {
    const stack = Stack.of(scope);
    return { account: stack.account, region: stack.region };
  }

  /** Network interface permissions a function in a VPC needs, as one statement. */
  public static generateLambdaVPCPermissions(): iam.PolicyStatement {
    return new iam.PolicyStatement({
      actions: [
        'ec2:CreateNetworkInterface',
        'ec2:DescribeNetworkInterfaces',
        'ec2:DeleteNetworkInterface',
        'ec2:AssignPrivateIpAddresses',
        'ec2:UnassignPrivateIpAddresses',
      ],
      resources: ['*'],
    });
  }

  /** Network interface permissions a function in a VPC needs. */
  public static createVpcPermissions(): iam.PolicyStatement[] {
    return [LambdaIamUtils.generateLambdaVPCPermissions()];
  }

  /** Permissions to send traces to X-Ray. */
  public static createXRayPermissions(): iam.PolicyStatement[] {
    return [new iam.PolicyStatement({ actions: ['xray:PutTraceSegments', 'xray:PutTelemetryRecords'], resources: ['*'] })];
  }

  /**
   * Access to a bucket and, with includeObjects, its objects.
   * @param actions default s3:GetObject, s3:PutObject, s3:ListBucket
   * @param includeObjects default true
   */
  public static createS3PolicyStatement(bucketArn: string, actions?: string[], includeObjects?: boolean): iam.PolicyStatement {
    return new iam.PolicyStatement({
      actions: actions ?? ['s3:GetObject', 's3:PutObject', 's3:ListBucket'],
      resources: includeObjects ?? true ? [bucketArn, `${bucketArn}/*`] : [bucketArn],
    });
  }

  /**
   * Access to a table and its indexes.
   * @param actions default read and write item actions
   */
  public static createDynamoDbPolicyStatement(tableArn: string, actions?: string[]): iam.PolicyStatement {
    return new iam.PolicyStatement({
      actions: actions ?? ['dynamodb:GetItem', 'dynamodb:PutItem', 'dynamodb:UpdateItem', 'dynamodb:DeleteItem', 'dynamodb:Query', 'dynamodb:Scan'],
      resources: [tableArn, `${tableArn}/index/*`],
    });
  }

  /**
   * Use of a KMS key.
   * @param actions default kms:Decrypt, kms:Encrypt, kms:GenerateDataKey, kms:DescribeKey
   */
  public static createKmsPolicyStatement(keyArn: string, actions?: string[]): iam.PolicyStatement {
    return new iam.PolicyStatement({ actions: actions ?? ['kms:Decrypt', 'kms:Encrypt', 'kms:GenerateDataKey', 'kms:DescribeKey'], resources: [keyArn] });
  }

  /**
   * Read of a secret.
   * @param actions default secretsmanager:GetSecretValue, secretsmanager:DescribeSecret
   */
  public static createSecretsManagerPolicyStatement(secretArn: string, actions?: string[]): iam.PolicyStatement {
    return new iam.PolicyStatement({ actions: actions ?? ['secretsmanager:GetSecretValue', 'secretsmanager:DescribeSecret'], resources: [secretArn] });
  }

  /**
   * Publish to a topic.
   * @param actions default sns:Publish
   */
  public static createSnsPolicyStatement(topicArn: string, actions?: string[]): iam.PolicyStatement {
    return new iam.PolicyStatement({ actions: actions ?? ['sns:Publish'], resources: [topicArn] });
  }

  /**
   * Use of a queue.
   * @param actions default sqs:SendMessage, sqs:ReceiveMessage, sqs:DeleteMessage, sqs:GetQueueAttributes
   */
  public static createSqsPolicyStatement(queueArn: string, actions?: string[]): iam.PolicyStatement {
    return new iam.PolicyStatement({
      actions: actions ?? ['sqs:SendMessage', 'sqs:ReceiveMessage', 'sqs:DeleteMessage', 'sqs:GetQueueAttributes'],
      resources: [queueArn],
    });
  }

  /**
   * Start of a state machine's executions.
   * @param actions default states:StartExecution
   */
  public static createStepFunctionsPolicyStatement(stateMachineArn: string, actions?: string[]): iam.PolicyStatement {
    return new iam.PolicyStatement({ actions: actions ?? ['states:StartExecution'], resources: [stateMachineArn] });
  }
}
