import * as crypto from 'crypto';
import * as fs from 'fs';
import * as path from 'path';
import { CustomResource, Duration, RemovalPolicy } from 'aws-cdk-lib';
import * as ec2 from 'aws-cdk-lib/aws-ec2';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as rds from 'aws-cdk-lib/aws-rds';
import * as s3 from 'aws-cdk-lib/aws-s3';
import * as s3deploy from 'aws-cdk-lib/aws-s3-deployment';
import * as secretsmanager from 'aws-cdk-lib/aws-secretsmanager';
import * as sfn from 'aws-cdk-lib/aws-stepfunctions';
import * as tasks from 'aws-cdk-lib/aws-stepfunctions-tasks';
import * as cr from 'aws-cdk-lib/custom-resources';
import { Construct } from 'constructs';
import { DatabaseEngine, FileType } from '../utilities/enums';
import { PYTHON_RUNTIME, pythonCode } from '../utilities/lambda-code';

/**
 * Connection settings of the database to load data into.
 */
export interface DatabaseConfig {
  /**
   * Name of the database to load data into. It replaces the secret's `dbname`.
   */
  readonly databaseName: string;
  /**
   * Database engine type.
   */
  readonly engine: DatabaseEngine;
  /**
   * Secret with the database credentials, as RDS writes it: host, port, username, password,
   * dbname.
   */
  readonly secret: secretsmanager.ISecret;
  /**
   * Security group of the database. The loader is allowed into it on the port of the cluster or
   * instance when one is given, else on the engine's default port.
   */
  readonly securityGroup: ec2.ISecurityGroup;
  /**
   * VPC containing the database. The loader runs in it.
   */
  readonly vpc: ec2.IVpc;
  /**
   * Database cluster. The load waits for it, and reaches it on its endpoint's port.
   * @default - none
   */
  readonly cluster?: rds.IDatabaseCluster;
  /**
   * Database instance. The load waits for it, and reaches it on its endpoint's port.
   * @default - none
   */
  readonly instance?: rds.IDatabaseInstance;
}

/**
 * A file, or a directory of files, to load into the database.
 */
export interface FileInput {
  /**
   * Local path of the SQL or dump file, or of a directory whose files are all loaded, in the
   * order of their paths.
   */
  readonly filePath: string;
  /**
   * Type of file.
   */
  readonly fileType: FileType;
  /**
   * Log a failing statement and go on with the next one, instead of failing the load.
   * @default false
   */
  readonly continueOnError?: boolean;
  /**
   * Position of the file in the load, lowest first.
   * @default - after the files that have one, in list order
   */
  readonly executionOrder?: number;
}

/**
 * Properties of a DataLoader.
 */
export interface DataLoaderProps {
  /**
   * Configuration for the database to load data into.
   */
  readonly databaseConfig: DatabaseConfig;
  /**
   * Files to be processed and loaded into the database.
   */
  readonly fileInputs: FileInput[];
  /**
   * Memory size for the Lambda function processing the data, in MiB.
   * @default 1024
   */
  readonly memorySize?: number;
  /**
   * Removal policy of the bucket and the state machine.
   * @default RemovalPolicy.DESTROY
   */
  readonly removalPolicy?: RemovalPolicy;
  /**
   * Time allowed for the Lambda function to process one file.
   * @default Duration.minutes(15)
   */
  readonly timeout?: Duration;
}

const ENGINE_NAMES: Record<DatabaseEngine, string> = {
  [DatabaseEngine.MYSQL]: 'MYSQL',
  [DatabaseEngine.POSTGRESQL]: 'POSTGRESQL',
};
const ENGINE_PORTS: Record<DatabaseEngine, number> = {
  [DatabaseEngine.MYSQL]: 3306,
  [DatabaseEngine.POSTGRESQL]: 5432,
};
const FILE_TYPE_NAMES: Record<FileType, string> = {
  [FileType.SQL]: 'SQL',
  [FileType.MYSQLDUMP]: 'MYSQLDUMP',
  [FileType.PGDUMP]: 'PGDUMP',
};

/** One file of the load: where it comes from and what the processor is told about it. */
interface LoadFile {
  readonly localPath: string;
  readonly key: string;
  readonly fileType: string;
  readonly continueOnError: boolean;
}

/** Relative paths of the files under a directory, sorted, with '/' separators. */
function listFiles(dir: string, prefix = ''): string[] {
  return fs.readdirSync(path.join(dir, prefix), { withFileTypes: true })
    .sort((a, b) => a.name.localeCompare(b.name))
    .flatMap(entry => {
      const relative = prefix ? `${prefix}/${entry.name}` : entry.name;
      return entry.isDirectory() ? listFiles(dir, relative) : [relative];
    });
}

/**
 * A construct for loading data into relational databases using Step Functions and Lambda. The
 * files are deployed to a bucket; on each deployment that changes them, a custom resource runs a
 * state machine that loads them one by one, in order, and fails the deployment if a file fails.
 *
 * - Creates a destination S3 bucket for incoming FileInputs data
 * - Creates a CustomResource to initiate data processing on deployment
 * - Creates a Step Function state machine to orchestrate the data loading process
 * - Creates a Lambda function to process files and load data into the database
 */
export class DataLoader extends Construct {
  /** S3 bucket for storing source data files. */
  public readonly bucket: s3.Bucket;
  /** Bucket deployment for uploading files to S3. */
  public bucketDeployment?: s3deploy.BucketDeployment;
  /** Lambda function for processing files and loading data. */
  public readonly processorFunction: lambda.Function;
  /** State machine for orchestrating data loading. */
  public readonly stateMachine: sfn.StateMachine;
  /** Custom resource provider for handling stack events. */
  public readonly customResourceProvider: cr.Provider;
  /** Custom resource that triggers data loading on deployment. */
  public readonly executionTrigger: CustomResource;

  private readonly triggerFunctions: lambda.Function[];

  constructor(scope: Construct, id: string, props: DataLoaderProps) {
    super(scope, id);
    const config = props.databaseConfig;
    const removalPolicy = props.removalPolicy ?? RemovalPolicy.DESTROY;
    const files = this.loadFiles(props.fileInputs);

    this.bucket = new s3.Bucket(this, 'Bucket', {
      blockPublicAccess: s3.BlockPublicAccess.BLOCK_ALL,
      encryption: s3.BucketEncryption.S3_MANAGED,
      enforceSSL: true,
      removalPolicy,
      autoDeleteObjects: removalPolicy === RemovalPolicy.DESTROY,
    });
    this.bucketDeployment = new s3deploy.BucketDeployment(this, 'BucketDeployment', {
      destinationBucket: this.bucket,
      sources: props.fileInputs.map(input => fs.statSync(input.filePath).isDirectory()
        ? s3deploy.Source.asset(input.filePath)
        : s3deploy.Source.asset(path.dirname(input.filePath), { exclude: ['*', `!${path.basename(input.filePath)}`] })),
    });

    const securityGroup = new ec2.SecurityGroup(this, 'ProcessorSecurityGroup', {
      vpc: config.vpc,
      description: 'Data loader processor',
    });
    const port = (config.cluster?.clusterEndpoint ?? config.instance?.instanceEndpoint)?.port ?? ENGINE_PORTS[config.engine];
    const ingress = new ec2.CfnSecurityGroupIngress(this, 'DatabaseIngress', {
      groupId: config.securityGroup.securityGroupId,
      sourceSecurityGroupId: securityGroup.securityGroupId,
      ipProtocol: 'tcp',
      fromPort: port,
      toPort: port,
      description: 'Data loader processor',
    });
    this.processorFunction = new lambda.Function(this, 'ProcessorFunction', {
      runtime: PYTHON_RUNTIME,
      code: pythonCode('data-loader', 'processor'),
      handler: 'dataloader_processor.handler',
      memorySize: props.memorySize ?? 1024,
      timeout: props.timeout ?? Duration.minutes(15),
      vpc: config.vpc,
      securityGroups: [securityGroup],
      environment: {
        BUCKET_NAME: this.bucket.bucketName,
        SECRET_ARN: config.secret.secretArn,
        DATABASE_NAME: config.databaseName,
        DATABASE_ENGINE: ENGINE_NAMES[config.engine],
      },
    });
    this.bucket.grantRead(this.processorFunction);
    config.secret.grantRead(this.processorFunction);

    const processFiles = new sfn.Map(this, 'ProcessFiles', { itemsPath: '$.files', maxConcurrency: 1 });
    processFiles.itemProcessor(new tasks.LambdaInvoke(this, 'ProcessFile', {
      lambdaFunction: this.processorFunction,
      payloadResponseOnly: true,
    }));
    this.stateMachine = new sfn.StateMachine(this, 'StateMachine', {
      definitionBody: sfn.DefinitionBody.fromChainable(processFiles),
      removalPolicy,
    });

    const triggerFunction = (functionId: string, handler: string) => new lambda.Function(this, functionId, {
      runtime: PYTHON_RUNTIME,
      code: pythonCode('data-loader', 'trigger'),
      handler,
      timeout: Duration.minutes(1),
      environment: { STATE_MACHINE_ARN: this.stateMachine.stateMachineArn },
    });
    const onEvent = triggerFunction('TriggerFunction', 'dataloader_trigger.on_event');
    const isComplete = triggerFunction('TriggerCompleteFunction', 'dataloader_trigger.is_complete');
    this.stateMachine.grantStartExecution(onEvent);
    this.stateMachine.grantRead(isComplete);
    this.triggerFunctions = [onEvent, isComplete];

    this.customResourceProvider = new cr.Provider(this, 'Provider', {
      onEventHandler: onEvent,
      isCompleteHandler: isComplete,
      queryInterval: Duration.seconds(10),
      totalTimeout: Duration.hours(1),
    });
    const hash = crypto.createHash('sha256');
    for (const file of files) {
      hash.update(`${file.key}\0`).update(fs.readFileSync(file.localPath));
    }
    this.executionTrigger = new CustomResource(this, 'ExecutionTrigger', {
      serviceToken: this.customResourceProvider.serviceToken,
      resourceType: 'Custom::DataLoader',
      properties: {
        Files: JSON.stringify(files.map(({ key, fileType, continueOnError }) => ({ key, fileType, continueOnError }))),
        Hash: hash.digest('hex'),
      },
    });
    this.executionTrigger.node.addDependency(this.bucketDeployment, ingress);
    for (const database of [config.cluster, config.instance]) {
      if (database) {
        this.executionTrigger.node.addDependency(database);
      }
    }
  }

  /**
   * Grant permissions to run execution (eg: step function, custom resource, dataload function)
   */
  public grantExecutionTriggerPermissions(statement: iam.PolicyStatement): void {
    this.stateMachine.addToRolePolicy(statement);
    this.processorFunction.addToRolePolicy(statement);
    for (const fn of this.triggerFunctions) {
      fn.addToRolePolicy(statement);
    }
  }

  /** The files of the load in execution order, with their keys in the bucket. */
  private loadFiles(inputs: FileInput[]): LoadFile[] {
    if (inputs.length === 0) {
      throw new Error('DataLoader needs at least one file input');
    }
    const ordered = inputs
      .map((input, index) => ({ input, index }))
      .sort((a, b) => (a.input.executionOrder ?? Infinity) - (b.input.executionOrder ?? Infinity) || a.index - b.index)
      .map(({ input }) => input);
    const files = ordered.flatMap(input => {
      const directory = fs.statSync(input.filePath).isDirectory();
      const keys = directory ? listFiles(input.filePath) : [path.basename(input.filePath)];
      return keys.map(key => ({
        localPath: directory ? path.join(input.filePath, key) : input.filePath,
        key,
        fileType: FILE_TYPE_NAMES[input.fileType],
        continueOnError: input.continueOnError ?? false,
      }));
    });
    const keys = new Set<string>();
    for (const file of files) {
      if (keys.has(file.key)) {
        throw new Error(`DataLoader file inputs put two files at the same key: ${file.key}`);
      }
      keys.add(file.key);
    }
    return files;
  }
}
