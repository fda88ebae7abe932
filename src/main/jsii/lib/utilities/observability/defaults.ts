/**
 * Defaults shared by the observability features.
 */
export class DefaultObservabilityConfig {
  /** CloudWatch namespace of the metrics when none is given. */
  public static readonly DEFAULT_METRIC_NAMESPACE = 'appmod-catalog-blueprints';
}

/**
 * Defaults of the agents.
 */
export class DefaultAgentConfig {
  /** Service name of an agent's metrics and logs when none is given. */
  public static readonly DEFAULT_OBSERVABILITY_METRIC_SVC_NAME = 'agent';
}

/**
 * Defaults of document processing.
 */
export class DefaultDocumentProcessingConfig {
  /** Service name of document processing's metrics and logs when none is given. */
  public static readonly DEFAULT_OBSERVABILITY_METRIC_SVC_NAME = 'intelligent-document-processing';
}
