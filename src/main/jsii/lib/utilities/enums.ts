/**
 * Supported database engines.
 */
export enum DatabaseEngine {
  MYSQL = 'mysql',
  POSTGRESQL = 'postgresql',
}

/**
 * Kinds of input file a DataLoader runs.
 */
export enum FileType {
  /** Plain SQL statements. */
  SQL = 'sql',
  /** A mysqldump file. */
  MYSQLDUMP = 'mysqldump',
  /** A plain-format pg_dump file. */
  PGDUMP = 'pgdump',
}

/**
 * How an agent is invoked.
 */
export enum InvokeType {
  BATCH = 'batch',
  INTERACTIVE = 'interactive',
  /** The document the event names is attached to the model request. */
  ATTACH_DIRECTLY = 'attach-directly',
  CLASSIFICATION = 'classification',
  PROCESSING = 'processing',
  AGGREGATION = 'aggregation',
}
