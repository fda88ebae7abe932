/**
 * Chunking Configuration for PDF Pages - Controls how PDF pages are chunked
 * for concurrent processing.
 *
 * Strategies: `fixed-pages` (uses `chunkSize`, `overlapPages`, `pageThreshold`),
 * `token-based` (uses `maxTokensPerChunk`, `overlapTokens`, `tokenThreshold`) and
 * `hybrid` (uses `targetTokensPerChunk`, `maxPagesPerChunk`, `overlapTokens`,
 * `pageThreshold`, `tokenThreshold`). Tokens are estimated from each page's text.
 */
export interface ChunkingConfig {
  /**
   * Aggregation strategy for chunk results: `majority-vote` (the classification most chunks
   * gave; confidence is its share of the votes) or `weighted-vote` (the classification with the
   * highest sum of chunk confidences; confidence is its share of that sum).
   * @default 'majority-vote'
   */
  readonly aggregationStrategy?: string;
  /**
   * Number of pages per PDF chunk for processing (fixed-pages).
   * @default 50
   */
  readonly chunkSize?: number;
  /**
   * Maximum number of chunks to process concurrently (the Map state's limit).
   * @default 10
   */
  readonly maxConcurrency?: number;
  /**
   * Maximum number of PDF pages allowed per chunk (hybrid).
   * @default 100
   */
  readonly maxPagesPerChunk?: number;
  /**
   * Maximum number of tokens allowed per chunk for PDF processing (token-based).
   * @default 100000
   */
  readonly maxTokensPerChunk?: number;
  /**
   * Minimum number of successful chunks required; below it the document fails.
   * @default 1
   */
  readonly minSuccessThreshold?: number;
  /**
   * Number of overlapping pages between chunks to preserve context (fixed-pages).
   * Must be below `chunkSize`.
   * @default 5
   */
  readonly overlapPages?: number;
  /**
   * Number of overlapping tokens between chunks to preserve context (token-based, hybrid).
   * Must be below the chunk's token size.
   * @default 5000
   */
  readonly overlapTokens?: number;
  /**
   * Page count above which a document is chunked (fixed-pages, hybrid).
   * @default 100
   */
  readonly pageThreshold?: number;
  /**
   * Processing mode preference: `parallel` (up to `maxConcurrency` chunks at once) or
   * `sequential` (one chunk at a time).
   * @default 'parallel'
   */
  readonly processingMode?: string;
  /**
   * Chunking strategy for PDF page processing: `fixed-pages`, `token-based` or `hybrid`.
   * @default 'hybrid'
   */
  readonly strategy?: string;
  /**
   * Target number of tokens per chunk for balanced processing (hybrid).
   * @default 80000
   */
  readonly targetTokensPerChunk?: number;
  /**
   * Estimated token count above which a document is chunked (token-based, hybrid).
   * @default 150000
   */
  readonly tokenThreshold?: number;
}

/**
 * Configuration for fixed-pages chunking.
 */
export interface FixedPagesConfig {
  /**
   * Number of pages per chunk.
   * @default 50
   */
  readonly chunkSize?: number;
  /**
   * Number of overlapping pages between chunks.
   * @default 5
   */
  readonly overlapPages?: number;
  /**
   * Page threshold for chunking.
   * @default 100
   */
  readonly pageThreshold?: number;
}

/**
 * Hybrid chunking configuration.
 */
export interface HybridConfig {
  /**
   * Maximum pages per chunk.
   * @default 100
   */
  readonly maxPagesPerChunk?: number;
  /**
   * Overlap tokens.
   * @default 5000
   */
  readonly overlapTokens?: number;
  /**
   * Page count threshold.
   * @default 100
   */
  readonly pageThreshold?: number;
  /**
   * Target tokens per chunk.
   * @default 80000
   */
  readonly targetTokensPerChunk?: number;
  /**
   * Token threshold.
   * @default 150000
   */
  readonly tokenThreshold?: number;
}
