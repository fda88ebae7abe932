import io

import boto3
import pytest
from moto import mock_aws
from pypdf import PdfReader

import chunking_processor as cp


@pytest.fixture
def bucket(monkeypatch):
    with mock_aws():
        client = boto3.client('s3')
        client.create_bucket(Bucket='docs')
        monkeypatch.setattr(cp, 's3', client)
        yield client


def request(config):
    return {'documentId': 'doc1', 'contentType': 'application/pdf',
            'content': {'bucket': 'docs', 'key': 'raw/doc1.pdf'}, 'config': config}


def test_fixed_pages_writes_each_chunk_as_its_own_pdf(bucket, make_pdf):
    texts = [f'page {n} ' + 'x' * 32 for n in range(1, 13)]  # 40 characters, 10 tokens a page
    bucket.put_object(Bucket='docs', Key='raw/doc1.pdf', Body=make_pdf(texts))

    result = cp.handler(request({'strategy': 'fixed-pages', 'chunkSize': 5.0, 'overlapPages': 1,
                                 'pageThreshold': 10}), None)

    assert result['requiresChunking'] is True and result['strategy'] == 'fixed-pages'
    assert result['tokenAnalysis'] == {'totalTokens': 120, 'totalPages': 12, 'avgTokensPerPage': 10}
    assert result['config'] == {'strategy': 'fixed-pages', 'totalPages': 12, 'totalTokens': 120,
                                'processingMode': 'parallel', 'chunkSize': 5, 'overlapPages': 1}
    assert [(c['startPage'], c['endPage']) for c in result['chunks']] == [(1, 5), (5, 9), (9, 12)]
    first = result['chunks'][1]
    assert first == {'chunkId': 'doc1-chunk-0001', 'chunkIndex': 1, 'totalChunks': 3,
                     'startPage': 5, 'endPage': 9, 'pageCount': 12, 'estimatedTokens': 50,
                     'bucket': 'docs', 'key': 'chunks/doc1/chunk-0001.pdf'}
    body = bucket.get_object(Bucket='docs', Key=first['key'])['Body'].read()
    pages = PdfReader(io.BytesIO(body)).pages
    assert [p.extract_text().split(' x')[0] for p in pages] == [f'page {n}' for n in range(5, 10)]


def test_below_threshold_or_not_a_pdf_nothing_is_split(bucket, make_pdf):
    bucket.put_object(Bucket='docs', Key='raw/doc1.pdf', Body=make_pdf(['a' * 400] * 3))

    result = cp.handler(request({'strategy': 'token-based', 'tokenThreshold': 300,
                                 'maxTokensPerChunk': 100, 'overlapTokens': 0}), None)

    assert result['requiresChunking'] is False and 'tokenThreshold 300' in result['reason']
    assert result['tokenAnalysis']['totalTokens'] == 300
    assert 'Contents' not in bucket.list_objects_v2(Bucket='docs', Prefix='chunks/')
    image = {**request({}), 'contentType': 'image/png', 'content': {'bucket': 'docs', 'key': 'raw/a.png'}}
    assert cp.handler(image, None)['requiresChunking'] is False


@pytest.mark.parametrize('pages, tokens, split', [(100, 150000, False), (101, 10, True), (5, 150001, True)])
def test_hybrid_splits_when_either_threshold_is_exceeded(pages, tokens, split):
    assert (cp.needs_chunking(cp.resolve_config({}), pages, tokens) is None) is split


def test_token_based_ranges_fill_to_the_limit_and_overlap_whole_pages():
    cfg = cp.resolve_config({'strategy': 'token-based', 'maxTokensPerChunk': 100, 'overlapTokens': 30})
    # Page 3 is shared; page 5 is not, as it would leave no room for page 6, which alone
    # exceeds the limit and is a chunk by itself.
    assert cp.page_ranges(cfg, [40, 40, 20, 60, 20, 150, 30]) == [(1, 3), (3, 5), (6, 6), (7, 7)]


def test_hybrid_ranges_stop_at_max_pages_per_chunk():
    cfg = cp.resolve_config({'targetTokensPerChunk': 50, 'maxPagesPerChunk': 3, 'overlapTokens': 10})
    assert cp.page_ranges(cfg, [10] * 8) == [(1, 3), (3, 5), (5, 7), (7, 8)]
    assert cp.page_ranges(cfg, [25] * 4) == [(1, 2), (3, 4)]


@pytest.mark.parametrize('config, message', [
    ({'strategy': 'fixed-pages', 'chunkSize': 5, 'overlapPages': 5}, 'overlapPages must be below chunkSize'),
    ({'strategy': 'token-based', 'maxTokensPerChunk': 100, 'overlapTokens': 100}, 'overlapTokens must be below maxTokensPerChunk'),
    ({'overlapTokens': 80000}, 'overlapTokens must be below targetTokensPerChunk'),
    ({'strategy': 'by-sentence'}, 'strategy must be one of'),
    ({'chunkSize': 0, 'pageThreshold': -1, 'overlapPages': 1.5},
     'overlapPages must be a whole number; chunkSize must be at least 1; pageThreshold must not be negative'),
])
def test_invalid_config_is_refused(config, message):
    with pytest.raises(cp.InvalidChunkingConfigError, match=message):
        cp.handler(request(config), None)
