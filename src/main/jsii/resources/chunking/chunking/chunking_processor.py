"""Chunking step: splits a large PDF into page-range chunks, each written to S3 as its own PDF.

Input is a ChunkingRequest ({documentId, contentType, content: {bucket, key}, config?}); output
is a ChunkingResponse (requiresChunking true) or a NoChunkingResponse (requiresChunking false).

Token estimate: a page's tokens are its extracted text length in characters divided by 4,
rounded up (about four characters per token for English text). A page without text counts 0.

Documents other than PDFs are not chunked. Pages are 1-based and inclusive; chunkIndex runs from 0. A document is split only when it is
above the strategy's threshold (strictly greater than). A page that alone exceeds a chunk's token
limit becomes a chunk by itself.
"""
import io
import math
import os

import boto3
from pypdf import PdfReader, PdfWriter

CHARS_PER_TOKEN = 4

STRATEGIES = ('fixed-pages', 'token-based', 'hybrid')
PROCESSING_MODES = ('parallel', 'sequential')
AGGREGATION_STRATEGIES = ('majority-vote', 'weighted-vote')

DEFAULTS = {
    'strategy': 'hybrid',
    'processingMode': 'parallel',
    'aggregationStrategy': 'majority-vote',
    'chunkSize': 50,
    'overlapPages': 5,
    'pageThreshold': 100,
    'maxTokensPerChunk': 100000,
    'overlapTokens': 5000,
    'tokenThreshold': 150000,
    'targetTokensPerChunk': 80000,
    'maxPagesPerChunk': 100,
    'maxConcurrency': 10,
    'minSuccessThreshold': 1,
}

# The ChunkingConfigUsed fields of each strategy, beyond strategy/totalPages/totalTokens.
STRATEGY_FIELDS = {
    'fixed-pages': ('chunkSize', 'overlapPages'),
    'token-based': ('maxTokensPerChunk', 'overlapTokens'),
    'hybrid': ('targetTokensPerChunk', 'maxPagesPerChunk', 'overlapTokens'),
}

s3 = boto3.client('s3')


class InvalidChunkingConfigError(ValueError):
    """The chunking configuration is refused."""


def estimate_tokens(text):
    return math.ceil(len(text or '') / CHARS_PER_TOKEN)


def resolve_config(config):
    """Applies the defaults to a ChunkingConfig and refuses invalid values."""
    cfg = dict(DEFAULTS)
    cfg.update({k: v for k, v in (config or {}).items() if v is not None})
    errors = []
    if cfg['strategy'] not in STRATEGIES:
        errors.append(f"strategy must be one of {', '.join(STRATEGIES)}, not {cfg['strategy']!r}")
    if cfg['processingMode'] not in PROCESSING_MODES:
        errors.append(f"processingMode must be one of {', '.join(PROCESSING_MODES)}")
    if cfg['aggregationStrategy'] not in AGGREGATION_STRATEGIES:
        errors.append(f"aggregationStrategy must be one of {', '.join(AGGREGATION_STRATEGIES)}")
    for name in DEFAULTS:
        if not isinstance(cfg[name], str) and not float(cfg[name]).is_integer():
            errors.append(f'{name} must be a whole number')
    for name in ('chunkSize', 'maxTokensPerChunk', 'targetTokensPerChunk', 'maxPagesPerChunk',
                 'maxConcurrency'):
        if cfg[name] < 1:
            errors.append(f'{name} must be at least 1')
    for name in ('overlapPages', 'overlapTokens', 'pageThreshold', 'tokenThreshold',
                 'minSuccessThreshold'):
        if cfg[name] < 0:
            errors.append(f'{name} must not be negative')
    strategy = cfg['strategy']
    if strategy == 'fixed-pages' and cfg['overlapPages'] >= cfg['chunkSize']:
        errors.append('overlapPages must be below chunkSize')
    if strategy == 'token-based' and cfg['overlapTokens'] >= cfg['maxTokensPerChunk']:
        errors.append('overlapTokens must be below maxTokensPerChunk')
    if strategy == 'hybrid' and cfg['overlapTokens'] >= cfg['targetTokensPerChunk']:
        errors.append('overlapTokens must be below targetTokensPerChunk')
    if errors:
        raise InvalidChunkingConfigError('Invalid chunking config: ' + '; '.join(errors))
    for name in DEFAULTS:
        if isinstance(cfg[name], float) and cfg[name].is_integer():
            cfg[name] = int(cfg[name])
    return cfg


def needs_chunking(cfg, total_pages, total_tokens):
    """Returns the reason not to chunk, or None when the document must be split."""
    strategy = cfg['strategy']
    over_pages = total_pages > cfg['pageThreshold']
    over_tokens = total_tokens > cfg['tokenThreshold']
    if strategy == 'fixed-pages' and not over_pages:
        return f"{total_pages} pages do not exceed pageThreshold {cfg['pageThreshold']}"
    if strategy == 'token-based' and not over_tokens:
        return f"{total_tokens} tokens do not exceed tokenThreshold {cfg['tokenThreshold']}"
    if strategy == 'hybrid' and not (over_pages or over_tokens):
        return (f"{total_pages} pages and {total_tokens} tokens do not exceed pageThreshold "
                f"{cfg['pageThreshold']} or tokenThreshold {cfg['tokenThreshold']}")
    return None


def fixed_page_ranges(total_pages, chunk_size, overlap_pages):
    ranges = []
    start = 1
    while True:
        end = min(start + chunk_size - 1, total_pages)
        ranges.append((start, end))
        if end == total_pages:
            return ranges
        start = end - overlap_pages + 1


def token_page_ranges(page_tokens, max_tokens, overlap_tokens, max_pages=None):
    """Fills each chunk with whole pages up to max_tokens (and max_pages). The next chunk
    starts with the last pages of the previous one whose tokens stay within overlap_tokens, as
    many of them as still leave room in it for the first new page."""
    total_pages = len(page_tokens)
    ranges = []
    start = 1
    while True:
        end = start
        tokens = page_tokens[start - 1]
        while end < total_pages and tokens + page_tokens[end] <= max_tokens \
                and (max_pages is None or end - start + 1 < max_pages):
            tokens += page_tokens[end]
            end += 1
        ranges.append((start, end))
        if end == total_pages:
            return ranges
        next_start = end + 1
        overlap = 0
        while next_start - 1 > start:
            page = next_start - 1
            with_page = overlap + page_tokens[page - 1]
            if (with_page > overlap_tokens or with_page + page_tokens[end] > max_tokens
                    or (max_pages is not None and end + 2 - page > max_pages)):
                break
            overlap = with_page
            next_start = page
        start = next_start


def page_ranges(cfg, page_tokens):
    strategy = cfg['strategy']
    if strategy == 'fixed-pages':
        return fixed_page_ranges(len(page_tokens), cfg['chunkSize'], cfg['overlapPages'])
    if strategy == 'token-based':
        return token_page_ranges(page_tokens, cfg['maxTokensPerChunk'], cfg['overlapTokens'])
    return token_page_ranges(page_tokens, cfg['targetTokensPerChunk'], cfg['overlapTokens'],
                             cfg['maxPagesPerChunk'])


def handler(event, context):
    document_id = event['documentId']
    content = event['content']
    cfg = resolve_config(event.get('config'))
    if event.get('contentType') != 'application/pdf' and not content['key'].lower().endswith('.pdf'):
        return {
            'documentId': document_id,
            'requiresChunking': False,
            'reason': f"Only PDF documents are chunked, not {event.get('contentType')}",
            'tokenAnalysis': {'totalTokens': 0, 'totalPages': 0, 'avgTokensPerPage': 0},
        }

    body = s3.get_object(Bucket=content['bucket'], Key=content['key'])['Body'].read()
    reader = PdfReader(io.BytesIO(body))
    page_tokens = [estimate_tokens(page.extract_text()) for page in reader.pages]
    total_pages = len(page_tokens)
    total_tokens = sum(page_tokens)
    token_analysis = {
        'totalTokens': total_tokens,
        'totalPages': total_pages,
        'avgTokensPerPage': round(total_tokens / total_pages, 2) if total_pages else 0,
    }

    reason = needs_chunking(cfg, total_pages, total_tokens)
    if reason is not None:
        return {
            'documentId': document_id,
            'requiresChunking': False,
            'reason': reason,
            'tokenAnalysis': token_analysis,
        }

    ranges = page_ranges(cfg, page_tokens)
    prefix = os.environ.get('CHUNKS_PREFIX', 'chunks/')
    chunks = []
    for index, (start, end) in enumerate(ranges):
        writer = PdfWriter()
        for page_number in range(start, end + 1):
            writer.add_page(reader.pages[page_number - 1])
        out = io.BytesIO()
        writer.write(out)
        key = f'{prefix}{document_id}/chunk-{index:04d}.pdf'
        s3.put_object(Bucket=content['bucket'], Key=key, Body=out.getvalue(),
                      ContentType='application/pdf')
        chunks.append({
            'chunkId': f'{document_id}-chunk-{index:04d}',
            'chunkIndex': index,
            'totalChunks': len(ranges),
            'startPage': start,
            'endPage': end,
            'pageCount': total_pages,
            'estimatedTokens': sum(page_tokens[start - 1:end]),
            'bucket': content['bucket'],
            'key': key,
        })

    config_used = {
        'strategy': cfg['strategy'],
        'totalPages': total_pages,
        'totalTokens': total_tokens,
        'processingMode': cfg['processingMode'],
    }
    config_used.update({name: cfg[name] for name in STRATEGY_FIELDS[cfg['strategy']]})
    return {
        'documentId': document_id,
        'requiresChunking': True,
        'strategy': cfg['strategy'],
        'tokenAnalysis': token_analysis,
        'chunks': chunks,
        'config': config_used,
    }
