import { Stack } from 'aws-cdk-lib';
import * as logs from 'aws-cdk-lib/aws-logs';
import * as xray from 'aws-cdk-lib/aws-xray';
import { Construct } from 'constructs';

/**
 * Properties of CloudWatchTransactionSearch.
 */
export interface CloudWatchTransactionSearchProps {
  /**
   * Name of the CloudWatch Logs resource policy that lets X-Ray write spans.
   * @default TransactionSearchAccess
   */
  readonly policyName?: string;
  /**
   * Percentage of spans indexed for search.
   * @default 1
   */
  readonly samplingPercentage?: number;
}

/**
 * CloudWatch Transaction Search for the account: X-Ray sends spans to CloudWatch Logs, and a share
 * of them is indexed.
 */
export class CloudWatchTransactionSearch extends Construct {
  constructor(scope: Construct, id: string, props?: CloudWatchTransactionSearchProps) {
    super(scope, id);
    const stack = Stack.of(this);
    const logGroupArn = (name: string) => `arn:${stack.partition}:logs:${stack.region}:${stack.account}:log-group:${name}:*`;
    const policy = new logs.CfnResourcePolicy(this, 'LogsResourcePolicy', {
      policyName: props?.policyName ?? 'TransactionSearchAccess',
      policyDocument: JSON.stringify({
        Version: '2012-10-17',
        Statement: [{
          Sid: 'TransactionSearchXRayAccess',
          Effect: 'Allow',
          Principal: { Service: 'xray.amazonaws.com' },
          Action: 'logs:PutLogEvents',
          Resource: [logGroupArn('aws/spans'), logGroupArn('/aws/application-signals/data')],
          Condition: {
            ArnLike: { 'aws:SourceArn': `arn:${stack.partition}:xray:${stack.region}:${stack.account}:*` },
            StringEquals: { 'aws:SourceAccount': stack.account },
          },
        }],
      }),
    });
    const config = new xray.CfnTransactionSearchConfig(this, 'TransactionSearchConfig', {
      indexingPercentage: props?.samplingPercentage ?? 1,
    });
    config.addDependency(policy);
  }
}
