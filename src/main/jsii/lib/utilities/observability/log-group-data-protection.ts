import { RemovalPolicy, Stack } from 'aws-cdk-lib';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as kms from 'aws-cdk-lib/aws-kms';
import * as logs from 'aws-cdk-lib/aws-logs';
import { Construct } from 'constructs';

/**
 * Data protection settings of the CloudWatch log groups a construct makes.
 */
export interface LogGroupDataProtectionProps {
  /**
   * A list of identifiers which LogGroup will use to detect and mask sensitive information.
   * @default no data protection policy
   */
  readonly dataProtectionIdentifiers?: logs.DataIdentifier[];
  /**
   * kms key used to encrypt LogGroup.
   * @default a new key with rotation, usable by CloudWatch Logs
   */
  readonly logGroupEncryptionKey?: kms.Key;
}

/**
 * Defaults of log group data protection.
 */
export class LogGroupDataProtectionUtils {
  /**
   * The given settings, with a new encryption key in scope when none is given. The key rotates,
   * takes the removal policy, and CloudWatch Logs of the stack's region may use it.
   */
  public static handleDefault(scope: Construct, props?: LogGroupDataProtectionProps, removalPolicy?: RemovalPolicy): LogGroupDataProtectionProps {
    let key = props?.logGroupEncryptionKey;
    if (!key) {
      key = new kms.Key(scope, 'LogGroupEncryptionKey', { enableKeyRotation: true, removalPolicy });
      key.grantEncryptDecrypt(new iam.ServicePrincipal(`logs.${Stack.of(scope).region}.amazonaws.com`));
    }
    return { dataProtectionIdentifiers: props?.dataProtectionIdentifiers, logGroupEncryptionKey: key };
  }
}
