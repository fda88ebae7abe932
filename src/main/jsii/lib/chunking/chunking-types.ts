import { ChunkingConfig } from './chunking-config';

/**
 * Location of a document in Amazon S3.
 */
export interface DocumentContent {
  /**
   * Name of the S3 bucket that holds the document.
   */
  readonly bucket: string;
  /**
   * S3 object key of the document.
   */
  readonly key: string;
}

/**
 * Token analysis of a document, estimated from its text.
 */
export interface TokenAnalysis {
  /**
   * Average number of tokens per page.
   */
  readonly avgTokensPerPage: number;
  /**
   * Number of pages in the document.
   */
  readonly totalPages: number;
  /**
   * Estimated number of tokens in the whole document.
   */
  readonly totalTokens: number;
}

/**
 * An entity extracted from a document.
 */
export interface Entity {
  /**
   * Type of the entity (for example NAME, DATE, AMOUNT).
   */
  readonly type: string;
  /**
   * Value of the entity.
   */
  readonly value: string;
  /**
   * Index of the chunk the entity was found in.
   * @default - not recorded
   */
  readonly chunkIndex?: number;
  /**
   * Page the entity was found on.
   * @default - not recorded
   */
  readonly page?: number;
}

/**
 * Input of the chunking step.
 */
export interface ChunkingRequest {
  /**
   * Location of the source document in S3.
   */
  readonly content: DocumentContent;
  /**
   * MIME type of the source document.
   */
  readonly contentType: string;
  /**
   * Document identifier.
   */
  readonly documentId: string;
  /**
   * Chunking configuration.
   * @default - the defaults of ChunkingConfig
   */
  readonly config?: ChunkingConfig;
}

/**
 * Location and extent of one chunk of a document held in S3.
 */
export interface ChunkMetadata {
  /**
   * S3 bucket of the chunk's own PDF object.
   */
  readonly bucket: string;
  /**
   * Unique chunk identifier.
   */
  readonly chunkId: string;
  /**
   * Index of this chunk (0-based).
   */
  readonly chunkIndex: number;
  /**
   * End page of this chunk (1-based, inclusive).
   */
  readonly endPage: number;
  /**
   * Estimated token count of the chunk's pages.
   */
  readonly estimatedTokens: number;
  /**
   * S3 key of the chunk's own PDF object (never the source document).
   */
  readonly key: string;
  /**
   * Total pages in source document.
   */
  readonly pageCount: number;
  /**
   * Start page of this chunk (1-based, inclusive).
   */
  readonly startPage: number;
  /**
   * Total number of chunks in the document.
   */
  readonly totalChunks: number;
}

/**
 * The chunking values actually applied, defaults resolved.
 */
export interface ChunkingConfigUsed {
  /**
   * Strategy used.
   */
  readonly strategy: string;
  /**
   * Pages in the document.
   */
  readonly totalPages: number;
  /**
   * Estimated tokens in the document.
   */
  readonly totalTokens: number;
  /**
   * Pages per chunk.
   * @default - not used by the strategy
   */
  readonly chunkSize?: number;
  /**
   * Maximum pages per chunk.
   * @default - not used by the strategy
   */
  readonly maxPagesPerChunk?: number;
  /**
   * Maximum tokens per chunk.
   * @default - not used by the strategy
   */
  readonly maxTokensPerChunk?: number;
  /**
   * Overlapping pages between chunks.
   * @default - not used by the strategy
   */
  readonly overlapPages?: number;
  /**
   * Overlapping tokens between chunks.
   * @default - not used by the strategy
   */
  readonly overlapTokens?: number;
  /**
   * Processing mode.
   * @default - not recorded
   */
  readonly processingMode?: string;
  /**
   * Target tokens per chunk.
   * @default - not used by the strategy
   */
  readonly targetTokensPerChunk?: number;
}

/**
 * Output of the chunking step when the document is split.
 */
export interface ChunkingResponse {
  /**
   * The chunks, each held in S3 as its own PDF.
   */
  readonly chunks: ChunkMetadata[];
  /**
   * The configuration applied.
   */
  readonly config: ChunkingConfigUsed;
  /**
   * Document identifier.
   */
  readonly documentId: string;
  /**
   * Always true.
   */
  readonly requiresChunking: boolean;
  /**
   * Strategy used (equals `config.strategy`).
   */
  readonly strategy: string;
  /**
   * Token analysis of the document.
   */
  readonly tokenAnalysis: TokenAnalysis;
}

/**
 * Output of the chunking step when the document is small enough for one pass.
 */
export interface NoChunkingResponse {
  /**
   * Document identifier.
   */
  readonly documentId: string;
  /**
   * Why no chunking is needed.
   */
  readonly reason: string;
  /**
   * Indicates chunking is not required (false).
   */
  readonly requiresChunking: boolean;
  /**
   * Token analysis of the document.
   */
  readonly tokenAnalysis: TokenAnalysis;
}

/**
 * Classification of one chunk.
 */
export interface ChunkClassificationResult {
  /**
   * Document type.
   */
  readonly documentClassification: string;
  /**
   * Confidence, from 0 to 1.
   * @default - not given
   */
  readonly confidence?: number;
}

/**
 * Processing result of one chunk.
 */
export interface ChunkProcessingResult {
  /**
   * Extracted entities; may be empty.
   */
  readonly entities: Entity[];
}

/**
 * Outcome of one chunk's classification and processing.
 */
export interface ChunkResult {
  /**
   * Chunk identifier.
   */
  readonly chunkId: string;
  /**
   * Index of the chunk.
   */
  readonly chunkIndex: number;
  /**
   * Classification of the chunk.
   * @default - none
   */
  readonly classificationResult?: ChunkClassificationResult;
  /**
   * Error message when the chunk failed.
   * @default - the chunk succeeded
   */
  readonly error?: string;
  /**
   * Processing result of the chunk.
   * @default - none
   */
  readonly processingResult?: ChunkProcessingResult;
}

/**
 * Input of the aggregation step.
 */
export interface AggregationRequest {
  /**
   * Results of the parallel chunk processing.
   */
  readonly chunkResults: ChunkResult[];
  /**
   * Document identifier.
   */
  readonly documentId: string;
  /**
   * Aggregation strategy.
   * @default 'majority-vote'
   */
  readonly aggregationStrategy?: string;
}

/**
 * Counts of the chunks of one document.
 */
export interface ChunksSummary {
  /**
   * Chunks that failed.
   */
  readonly failedChunks: number;
  /**
   * Chunks that succeeded.
   */
  readonly successfulChunks: number;
  /**
   * All chunks.
   */
  readonly totalChunks: number;
  /**
   * Estimated tokens processed.
   * @default - not computed
   */
  readonly totalTokensProcessed?: number;
}

/**
 * Output of the aggregation step.
 */
export interface AggregatedResult {
  /**
   * Counts of the chunks.
   */
  readonly chunksSummary: ChunksSummary;
  /**
   * Classification of the whole document.
   */
  readonly classification: string;
  /**
   * Confidence of the classification, from 0 to 1.
   */
  readonly classificationConfidence: number;
  /**
   * Document identifier.
   */
  readonly documentId: string;
  /**
   * Entities of the successful chunks, without duplicates.
   */
  readonly entities: Entity[];
  /**
   * Whether some chunks failed.
   */
  readonly partialResult: boolean;
}

/**
 * Input of the cleanup step.
 */
export interface CleanupRequest {
  /**
   * Chunks to delete.
   */
  readonly chunks: ChunkMetadata[];
  /**
   * Document identifier.
   */
  readonly documentId: string;
}

/**
 * Output of the cleanup step.
 */
export interface CleanupResponse {
  /**
   * Number of chunk objects deleted.
   */
  readonly deletedChunks: number;
  /**
   * Document identifier.
   */
  readonly documentId: string;
  /**
   * One message per failed delete; empty when none failed.
   */
  readonly errors: string[];
}
