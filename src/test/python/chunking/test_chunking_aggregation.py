import json

import boto3
import pytest
from botocore.stub import Stubber

import aggregation_processor as ap


def chunk(index, label=None, confidence=None, entities=(), error=None):
    result = {'chunkId': f'c{index}', 'chunkIndex': index}
    if error:
        result['error'] = error
        return result
    if label:
        result['classificationResult'] = {'documentClassification': label}
        if confidence is not None:
            result['classificationResult']['confidence'] = confidence
    result['processingResult'] = {'entities': list(entities)}
    return result


def test_handler_aggregates_and_synthesizes_with_the_processing_model(monkeypatch):
    monkeypatch.setenv('MODEL_ID', 'model-x')
    monkeypatch.setenv('AGGREGATION_PROMPT', 'Combine these.')
    client = boto3.client('bedrock-runtime', region_name='us-east-1')
    monkeypatch.setattr(ap, 'bedrock', client)
    event = {'documentId': 'doc1', 'minSuccessThreshold': 1, 'chunkResults': [
        chunk(1, error='timeout'),
        chunk(0, 'INVOICE', 0.9, [{'type': 'TOTAL', 'value': '42'}]),
    ]}
    sent = 'Combine these.\n\nProcessed document sections:\n' + json.dumps(
        [{'chunkIndex': 0, 'processingResult': {'entities': [{'type': 'TOTAL', 'value': '42'}]}}])
    with Stubber(client) as stub:
        stub.add_response('converse', {
            'output': {'message': {'role': 'assistant', 'content': [{'text': '```json\n{"summary": "An invoice of 42."}\n```'}]}},
            'stopReason': 'end_turn', 'usage': {'inputTokens': 1, 'outputTokens': 1, 'totalTokens': 2},
            'metrics': {'latencyMs': 1}},
            {'modelId': 'model-x', 'messages': [{'role': 'user', 'content': [{'text': sent}]}]})
        result = ap.handler(event, None)

    assert result == {
        'documentId': 'doc1', 'classification': 'INVOICE', 'classificationConfidence': 1.0,
        'entities': [{'chunkIndex': 0, 'type': 'TOTAL', 'value': '42'}],
        'chunksSummary': {'totalChunks': 2, 'successfulChunks': 1, 'failedChunks': 1},
        'partialResult': True, 'synthesizedResult': {'summary': 'An invoice of 42.'}}


@pytest.mark.parametrize('strategy, expected', [
    (None, ('INVOICE', 0.6667)),          # 2 of 3 votes
    ('weighted-vote', ('CONTRACT', 0.6923)),  # 0.9 of 1.3
])
def test_classification_vote(strategy, expected):
    results = [chunk(0, 'INVOICE', 0.2), chunk(1, 'CONTRACT', 0.9), chunk(2, 'INVOICE', 0.2),
               chunk(3, error='failed')]
    result = ap.aggregate({'documentId': 'd', 'aggregationStrategy': strategy, 'chunkResults': results})
    assert (result['classification'], result['classificationConfidence']) == expected


def test_tie_goes_to_the_first_chunk_and_no_votes_give_unknown():
    tie = ap.aggregate({'documentId': 'd', 'chunkResults': [chunk(1, 'B'), chunk(0, 'A')]})
    assert (tie['classification'], tie['classificationConfidence']) == ('A', 0.5)
    none = ap.aggregate({'documentId': 'd', 'chunkResults': [chunk(0)]})
    assert (none['classification'], none['classificationConfidence']) == ('UNKNOWN', 0.0)


def test_entities_from_overlapping_pages_are_merged_once():
    results = [
        chunk(0, 'A', entities=[{'type': 'NAME', 'value': 'Ann Lee', 'page': 5}, {'type': 'DATE', 'value': '2024'}]),
        chunk(1, 'A', entities=[{'type': 'name', 'value': 'Ann Lee '}, {'type': 'NAME', 'value': 'Bo'}]),
        chunk(2, error='boom'),
    ]
    result = ap.aggregate({'documentId': 'd', 'chunkResults': results})
    assert result['entities'] == [
        {'chunkIndex': 0, 'type': 'NAME', 'value': 'Ann Lee', 'page': 5},
        {'chunkIndex': 0, 'type': 'DATE', 'value': '2024'},
        {'chunkIndex': 1, 'type': 'NAME', 'value': 'Bo'},
    ]
    assert result['partialResult'] is True


def test_fewer_successes_than_min_success_threshold_fail_the_document():
    results = [chunk(0, 'A'), chunk(1, error='x'), chunk(2, error='y')]
    assert ap.aggregate({'documentId': 'd', 'chunkResults': results}, 1)['partialResult'] is True
    with pytest.raises(ap.InsufficientChunksError, match='Only 1 of 3 chunks of document d succeeded; at least 2'):
        ap.aggregate({'documentId': 'd', 'chunkResults': results}, 2)
