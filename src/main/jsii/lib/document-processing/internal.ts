// Module-internal helpers of document processing; not exported from the package entry.
import { RemovalPolicy } from 'aws-cdk-lib';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import type { BaseDocumentProcessingProps } from './base-document-processing';

/**
 * The removal policy of a resource that does not support SNAPSHOT (none of document processing's
 * resources does): SNAPSHOT, the default, becomes RETAIN.
 */
export function resourceRemovalPolicy(removalPolicy?: RemovalPolicy): RemovalPolicy {
  return removalPolicy === undefined || removalPolicy === RemovalPolicy.SNAPSHOT ? RemovalPolicy.RETAIN : removalPolicy;
}

/** VPC placement of a function when the props name a network. */
export function networkPlacement(props: BaseDocumentProcessingProps): Partial<lambda.FunctionProps> {
  return props.network
    ? { vpc: props.network.vpc, vpcSubnets: props.network.applicationSubnetSelection() }
    : {};
}
