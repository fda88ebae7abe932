import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import { LogGroupDataProtectionProps } from './log-group-data-protection';

/**
 * Props for configuring observability features in stacks.
 */
export interface ObservableProps {
  /**
   * Optional configuration for log data protection in CloudWatch Log Groups.
   * @default a new encryption key and no data protection identifiers
   */
  readonly logGroupDataProtection?: LogGroupDataProtectionProps;
  /**
   * Optional CloudWatch namespace for custom application metrics.
   * @default DefaultObservabilityConfig.DEFAULT_METRIC_NAMESPACE
   */
  readonly metricNamespace?: string;
  /**
   * Optional service name for metric dimensions and log identification.
   * @default the construct's own default service name
   */
  readonly metricServiceName?: string;
}

/**
 * Implemented by resources that expose observability metrics and logging settings.
 */
export interface IObservable {
  /** Configuration for CloudWatch Logs data protection. */
  readonly logGroupDataProtection: LogGroupDataProtectionProps;
  /** CloudWatch metric namespace for this resource's metrics. */
  readonly metricNamespace: string;
  /** CloudWatch metric service name identifying this resource. */
  readonly metricServiceName: string;
  /** CloudWatch metrics for this resource. */
  metrics(): cloudwatch.IMetric[];
}
