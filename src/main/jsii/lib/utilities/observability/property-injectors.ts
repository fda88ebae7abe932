import { InjectionContext, IPropertyInjector } from 'aws-cdk-lib';
import * as cloudfront from 'aws-cdk-lib/aws-cloudfront';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as sfn from 'aws-cdk-lib/aws-stepfunctions';
import { LogGroupDataProtectionProps } from './log-group-data-protection';
import { protectedLogGroup } from './protected-log-group';

/**
 * Property injector that turns on tracing and a data-protected, encrypted log group for every
 * Lambda function made in its scope, keeping the values the user set.
 */
export class LambdaObservabilityPropertyInjector implements IPropertyInjector {
  public readonly constructUniqueId: string;
  public readonly logGroupDataProtection: LogGroupDataProtectionProps;

  constructor(logGroupDataProtection: LogGroupDataProtectionProps) {
    this.constructUniqueId = lambda.Function.PROPERTY_INJECTION_ID;
    this.logGroupDataProtection = logGroupDataProtection;
  }

  public inject(originalProps: any, _context: InjectionContext): any {
    const keepsLogs = originalProps.logGroup !== undefined || originalProps.logRetention !== undefined;
    return {
      ...originalProps,
      tracing: originalProps.tracing ?? lambda.Tracing.ACTIVE,
      logGroup: keepsLogs ? originalProps.logGroup : protectedLogGroup(_context.scope, `${_context.id}LogGroup`, this.logGroupDataProtection),
    };
  }
}

/**
 * Property injector that turns on tracing and logging of all events to a data-protected,
 * encrypted log group for every state machine made in its scope, keeping the values the user set.
 */
export class StateMachineObservabilityPropertyInjector implements IPropertyInjector {
  public readonly constructUniqueId: string;
  public readonly logGroupDataProtection: LogGroupDataProtectionProps;

  constructor(logGroupDataProtection: LogGroupDataProtectionProps) {
    this.constructUniqueId = sfn.StateMachine.PROPERTY_INJECTION_ID;
    this.logGroupDataProtection = logGroupDataProtection;
  }

  public inject(originalProps: any, _context: InjectionContext): any {
    return {
      ...originalProps,
      tracingEnabled: originalProps.tracingEnabled ?? true,
      logs: originalProps.logs ?? {
        destination: protectedLogGroup(_context.scope, `${_context.id}LogGroup`, this.logGroupDataProtection),
        level: sfn.LogLevel.ALL,
        includeExecutionData: true,
      },
    };
  }
}

/**
 * Property injector that turns on additional metrics and access logging for every CloudFront
 * distribution made in its scope, keeping the values the user set.
 */
export class CloudfrontDistributionObservabilityPropertyInjector implements IPropertyInjector {
  public readonly constructUniqueId: string;

  constructor() {
    this.constructUniqueId = cloudfront.Distribution.PROPERTY_INJECTION_ID;
  }

  public inject(originalProps: any, _context: InjectionContext): any {
    return {
      ...originalProps,
      publishAdditionalMetrics: originalProps.publishAdditionalMetrics ?? true,
      enableLogging: originalProps.enableLogging ?? true,
    };
  }
}
