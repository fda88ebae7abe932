import { RemovalPolicy } from 'aws-cdk-lib';
import * as cognito from 'aws-cdk-lib/aws-cognito';
import * as lambda from 'aws-cdk-lib/aws-lambda';

/**
 * Auth strategy type.
 */
export interface IAuthenticator {
  /**
   * Returns the environment variables that'll be added to the lambda function.
   */
  environmentVariables(): Record<string, string>;

  /**
   * Add IAM permissions so that function can authenticate.
   */
  grantAuthenticate(lambdaFunction: lambda.IFunction): void;
}

/**
 * Props of a CognitoAuthenticator.
 */
export interface CognitoAuthenticatorProps {
  /**
   * The removal policy for Cognito resources.
   * @default - the resources' own policy
   */
  readonly removalPolicy?: RemovalPolicy;

  /**
   * Existing Cognito user pool to use.
   * @default - none: every request is refused
   */
  readonly userPool?: cognito.UserPool;

  /**
   * Existing Cognito user pool client to use.
   * @default - tokens of any client of the pool are accepted
   */
  readonly userPoolClient?: cognito.UserPoolClient;
}

/**
 * CognitoAuthenticator provides user authentication using an Amazon Cognito user pool
 * and user pool client. The agent runtime refuses a request without a valid token of the pool
 * and reads the caller's groups from it.
 */
export class CognitoAuthenticator implements IAuthenticator {
  public readonly userPool?: cognito.UserPool;
  public readonly userPoolClient?: cognito.UserPoolClient;

  constructor(props?: CognitoAuthenticatorProps) {
    this.userPool = props?.userPool;
    this.userPoolClient = props?.userPoolClient;
    if (props?.removalPolicy !== undefined) {
      this.userPool?.applyRemovalPolicy(props.removalPolicy);
      this.userPoolClient?.applyRemovalPolicy(props.removalPolicy);
    }
  }

  /**
   * Returns environment variables required for authentication.
   */
  public environmentVariables(): Record<string, string> {
    const env: Record<string, string> = { AUTH_TYPE: 'cognito' };
    if (this.userPool) {
      env.COGNITO_USER_POOL_ID = this.userPool.userPoolId;
    }
    if (this.userPoolClient) {
      env.COGNITO_CLIENT_ID = this.userPoolClient.userPoolClientId;
    }
    return env;
  }

  /**
   * Grants the necessary permissions to a Lambda function to use this authenticator.
   * The token is checked against the pool's public keys, which needs no IAM permission.
   */
  public grantAuthenticate(_lambdaFunction: lambda.IFunction): void {
  }
}

/**
 * Authenticator that performs no authentication. Do not use in production environments.
 */
export class NoAuthenticator implements IAuthenticator {
  /**
   * Returns the environment variables for the Lambda function.
   */
  public environmentVariables(): Record<string, string> {
    return {};
  }

  /**
   * Grants the given Lambda function the permissions for authentication.
   */
  public grantAuthenticate(_lambdaFunction: lambda.IFunction): void {
  }
}
