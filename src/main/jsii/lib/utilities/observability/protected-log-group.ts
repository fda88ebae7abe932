// Module-internal (not exported from the package entry): jsii exposes no free functions.
import { RemovalPolicy } from 'aws-cdk-lib';
import * as logs from 'aws-cdk-lib/aws-logs';
import { Construct } from 'constructs';
import { LogGroupDataProtectionProps } from './log-group-data-protection';

/**
 * A log group encrypted with the protection's key, with a data protection policy when the
 * protection names identifiers.
 */
export function protectedLogGroup(scope: Construct, id: string, protection: LogGroupDataProtectionProps, removalPolicy?: RemovalPolicy): logs.LogGroup {
  const identifiers = protection.dataProtectionIdentifiers ?? [];
  return new logs.LogGroup(scope, id, {
    encryptionKey: protection.logGroupEncryptionKey,
    dataProtectionPolicy: identifiers.length > 0 ? new logs.DataProtectionPolicy({ identifiers }) : undefined,
    removalPolicy,
  });
}
