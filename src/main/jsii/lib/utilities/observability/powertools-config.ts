import { DefaultObservabilityConfig } from './defaults';

/**
 * Environment of AWS Lambda Powertools.
 */
export class PowertoolsConfig {
  /**
   * Powertools environment variables of a function.
   * @param enableObservability whether metrics and tracing are on; default false
   * @param metricsNamespace default DefaultObservabilityConfig.DEFAULT_METRIC_NAMESPACE
   * @param serviceName default 'service'
   * @param logLevel default INFO
   */
  public static generateDefaultLambdaConfig(enableObservability?: boolean, metricsNamespace?: string, serviceName?: string, logLevel?: string): Record<string, string> {
    const disabled = String(!(enableObservability ?? false));
    return {
      POWERTOOLS_SERVICE_NAME: serviceName ?? 'service',
      POWERTOOLS_METRICS_NAMESPACE: metricsNamespace ?? DefaultObservabilityConfig.DEFAULT_METRIC_NAMESPACE,
      POWERTOOLS_LOG_LEVEL: logLevel ?? 'INFO',
      POWERTOOLS_METRICS_DISABLED: disabled,
      POWERTOOLS_TRACE_DISABLED: disabled,
    };
  }
}
