import { spawnSync } from 'child_process';
import * as path from 'path';
import { PropertyInjectors, RemovalPolicy } from 'aws-cdk-lib';
import * as acm from 'aws-cdk-lib/aws-certificatemanager';
import * as cloudfront from 'aws-cdk-lib/aws-cloudfront';
import * as origins from 'aws-cdk-lib/aws-cloudfront-origins';
import * as route53 from 'aws-cdk-lib/aws-route53';
import * as targets from 'aws-cdk-lib/aws-route53-targets';
import * as s3 from 'aws-cdk-lib/aws-s3';
import * as s3assets from 'aws-cdk-lib/aws-s3-assets';
import * as s3deploy from 'aws-cdk-lib/aws-s3-deployment';
import { Construct } from 'constructs';
import { CloudfrontDistributionObservabilityPropertyInjector } from '../utilities';

/**
 * Custom domain of the frontend's distribution.
 */
export interface CustomDomainConfig {
  /**
   * Domain name served by the distribution.
   */
  readonly domainName: string;
  /**
   * Certificate for the domain (in us-east-1).
   */
  readonly certificate: acm.ICertificate;
  /**
   * Hosted zone in which an alias record to the distribution is created.
   * @default - no DNS record is created
   */
  readonly hostedZone?: route53.IHostedZone;
}

/**
 * CloudFront distribution properties that the frontend lets the caller set.
 */
export interface AdditionalDistributionProps {
  /**
   * Comment of the distribution.
   * @default - no comment
   */
  readonly comment?: string;
  /**
   * Object returned for requests to the root URL.
   * @default 'index.html'
   */
  readonly defaultRootObject?: string;
  /**
   * Enable access logging of the distribution.
   * @default false
   */
  readonly enableLogging?: boolean;
  /**
   * Geographic restriction of the distribution.
   * @default - no restriction
   */
  readonly geoRestriction?: cloudfront.GeoRestriction;
  /**
   * Bucket of the access logs.
   * @default - a bucket is created when logging is enabled
   */
  readonly logBucket?: s3.IBucket;
  /**
   * Price class of the distribution.
   * @default PriceClass.PRICE_CLASS_ALL
   */
  readonly priceClass?: cloudfront.PriceClass;
  /**
   * AWS WAF web ACL associated with the distribution.
   * @default - no web ACL
   */
  readonly webAclId?: string;
}

/**
 * Properties of a Frontend.
 */
export interface FrontendProps {
  /**
   * Source directory containing frontend application code.
   */
  readonly sourceDirectory: string;
  /**
   * Build command to execute in the source directory.
   * @default 'npm run build'
   */
  readonly buildCommand?: string;
  /**
   * Build output directory relative to sourceDirectory.
   * @default 'dist'
   */
  readonly buildOutputDirectory?: string;
  /**
   * Custom domain configuration for the frontend.
   * @default - the distribution's own domain
   */
  readonly customDomain?: CustomDomainConfig;
  /**
   * Additional CloudFront distribution properties, spread over the frontend's own.
   * @default - none
   */
  readonly distributionProps?: AdditionalDistributionProps;
  /**
   * Enable CloudFront observability.
   * @default false
   */
  readonly enableObservability?: boolean;
  /**
   * Error responses configuration for the CloudFront distribution.
   * @default - 403 and 404 answer /index.html with status 200 (single-page app routing)
   */
  readonly errorResponses?: cloudfront.ErrorResponse[];
  /**
   * Removal policy for the S3 bucket and the CloudFront distribution.
   * @default RemovalPolicy.RETAIN
   */
  readonly removalPolicy?: RemovalPolicy;
  /**
   * Skip building and asset creation during synthesis: the build output directory is deployed
   * as it already is.
   * @default false
   */
  readonly skipBuild?: boolean;
}

/**
 * Configurable static frontend deployment: builds the app at synth, uploads the build output to
 * a private S3 bucket and serves it through CloudFront.
 */
export class Frontend extends Construct {
  /**
   * The S3 bucket containing frontend assets.
   */
  public readonly bucket: s3.Bucket;
  /**
   * The bucket deployment that uploads frontend assets.
   */
  public readonly bucketDeployment: s3deploy.BucketDeployment;
  /**
   * The CloudFront distribution.
   */
  public readonly distribution: cloudfront.Distribution;
  /**
   * The S3 asset of the build output.
   * @default - none when the build is skipped
   */
  public readonly asset?: s3assets.Asset;
  /**
   * The custom domain name of the distribution.
   * @default - none without a custom domain
   */
  public readonly domainName?: string;

  constructor(scope: Construct, id: string, props: FrontendProps) {
    super(scope, id);

    const sourceDirectory = path.resolve(props.sourceDirectory);
    const outputDirectory = path.resolve(sourceDirectory, props.buildOutputDirectory ?? 'dist');
    const removalPolicy = props.removalPolicy ?? RemovalPolicy.RETAIN;
    this.domainName = props.customDomain?.domainName;

    let source: s3deploy.ISource;
    if (props.skipBuild) {
      source = s3deploy.Source.asset(outputDirectory);
    } else {
      runBuild(props.buildCommand ?? 'npm run build', sourceDirectory);
      this.asset = new s3assets.Asset(this, 'Asset', { path: outputDirectory });
      source = s3deploy.Source.bucket(this.asset.bucket, this.asset.s3ObjectKey);
    }

    this.bucket = new s3.Bucket(this, 'Bucket', {
      blockPublicAccess: s3.BlockPublicAccess.BLOCK_ALL,
      encryption: s3.BucketEncryption.S3_MANAGED,
      enforceSSL: true,
      removalPolicy,
      autoDeleteObjects: removalPolicy === RemovalPolicy.DESTROY,
    });

    if (props.enableObservability) {
      PropertyInjectors.of(this).add(new CloudfrontDistributionObservabilityPropertyInjector());
    }
    this.distribution = new cloudfront.Distribution(this, 'Distribution', {
      defaultRootObject: 'index.html',
      defaultBehavior: {
        origin: origins.S3BucketOrigin.withOriginAccessControl(this.bucket),
        viewerProtocolPolicy: cloudfront.ViewerProtocolPolicy.REDIRECT_TO_HTTPS,
        cachePolicy: cloudfront.CachePolicy.CACHING_OPTIMIZED,
      },
      errorResponses: props.errorResponses ?? [
        { httpStatus: 403, responseHttpStatus: 200, responsePagePath: '/index.html' },
        { httpStatus: 404, responseHttpStatus: 200, responsePagePath: '/index.html' },
      ],
      domainNames: props.customDomain ? [props.customDomain.domainName] : undefined,
      certificate: props.customDomain?.certificate,
      ...props.distributionProps,
    });
    this.distribution.applyRemovalPolicy(removalPolicy);

    this.bucketDeployment = new s3deploy.BucketDeployment(this, 'Deployment', {
      sources: [source],
      destinationBucket: this.bucket,
      distribution: this.distribution,
      distributionPaths: ['/*'],
    });

    if (props.customDomain?.hostedZone) {
      new route53.ARecord(this, 'AliasRecord', {
        zone: props.customDomain.hostedZone,
        recordName: props.customDomain.domainName,
        target: route53.RecordTarget.fromAlias(new targets.CloudFrontTarget(this.distribution)),
      });
    }
  }

  /**
   * Returns the bucket name.
   */
  public bucketName(): string {
    return this.bucket.bucketName;
  }

  /**
   * Returns the distribution domain name.
   */
  public distributionDomainName(): string {
    return this.distribution.distributionDomainName;
  }

  /**
   * Returns the URL of the frontend: the custom domain when there is one, else the
   * distribution's domain.
   */
  public url(): string {
    return `https://${this.domainName ?? this.distribution.distributionDomainName}`;
  }
}

function runBuild(command: string, cwd: string): void {
  const result = spawnSync(command, { cwd, shell: true, encoding: 'utf-8', maxBuffer: 64 * 1024 * 1024 });
  if (result.error || result.status !== 0) {
    const output = result.error?.message ?? (result.stderr || result.stdout || '').trim();
    throw new Error(`Frontend build command '${command}' failed in ${cwd} (exit ${result.status}): ${output}`);
  }
}
