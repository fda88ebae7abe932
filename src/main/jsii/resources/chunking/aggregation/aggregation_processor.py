"""Aggregation step: combines the chunk results of one document into an AggregatedResult.

Input is an AggregationRequest ({documentId, chunkResults, aggregationStrategy?}) plus
minSuccessThreshold, set by the state machine. A chunk succeeded when its result has no error.

- classification: `majority-vote` (default) takes the class most successful chunks gave, its
  confidence being the share of votes; `weighted-vote` sums each chunk's confidence (1 when not
  given) per class, its confidence being the share of that sum. Ties go to the class first seen in
  chunk order. Without any classified chunk the class is UNKNOWN with confidence 0.
- entities: those of the successful chunks in chunk order; the same type and value seen again
  (as the pages chunks share produce) is kept once, with the chunk index it was first found in.
- the document fails (InsufficientChunksError) when fewer than minSuccessThreshold chunks succeed.
- synthesizedResult: the processing model, through the Bedrock Converse API, synthesizes the
  successful chunks' processing results with the aggregation prompt (env MODEL_ID,
  AGGREGATION_PROMPT); the JSON object of its answer, or {"summary": answer} when it holds none.
"""
import json
import os

import boto3

bedrock = boto3.client('bedrock-runtime')


class InsufficientChunksError(Exception):
    """Fewer chunks succeeded than the minimum required."""


def _vote(successful, strategy):
    weights = {}
    votes = 0
    for result in successful:
        classification = result.get('classificationResult') or {}
        label = classification.get('documentClassification')
        if not label:
            continue
        if strategy == 'weighted-vote':
            confidence = classification.get('confidence')
            weight = 1.0 if confidence is None else float(confidence)
        else:
            weight = 1.0
        weights[label] = weights.get(label, 0.0) + weight
        votes += weight
    if not weights:
        return 'UNKNOWN', 0.0
    winner = max(weights, key=weights.get)  # dicts keep insertion order: first seen wins a tie
    return winner, round(weights[winner] / votes, 4) if votes else 0.0


def _merge_entities(successful):
    seen = set()
    merged = []
    for result in successful:
        for entity in (result.get('processingResult') or {}).get('entities') or []:
            key = (str(entity.get('type', '')).strip().lower(),
                   str(entity.get('value', '')).strip().lower())
            if key in seen:
                continue
            seen.add(key)
            merged.append({'chunkIndex': result['chunkIndex'], **entity})
    return merged


def aggregate(request, min_success_threshold=1):
    strategy = request.get('aggregationStrategy') or 'majority-vote'
    if strategy not in ('majority-vote', 'weighted-vote'):
        raise ValueError(f'Unknown aggregationStrategy {strategy!r}')
    results = sorted(request['chunkResults'], key=lambda r: r['chunkIndex'])
    successful = [r for r in results if not r.get('error')]
    failed = len(results) - len(successful)
    if len(successful) < min_success_threshold:
        raise InsufficientChunksError(
            f"Only {len(successful)} of {len(results)} chunks of document {request['documentId']} "
            f'succeeded; at least {min_success_threshold} required')
    classification, confidence = _vote(successful, strategy)
    return {
        'documentId': request['documentId'],
        'classification': classification,
        'classificationConfidence': confidence,
        'entities': _merge_entities(successful),
        'chunksSummary': {
            'totalChunks': len(results),
            'successfulChunks': len(successful),
            'failedChunks': failed,
        },
        'partialResult': failed > 0,
    }


def synthesize(successful):
    outputs = [{'chunkIndex': r['chunkIndex'], 'processingResult': r.get('processingResult')}
               for r in successful]
    prompt = os.environ['AGGREGATION_PROMPT'] + '\n\nProcessed document sections:\n' + json.dumps(outputs)
    response = bedrock.converse(
        modelId=os.environ['MODEL_ID'],
        messages=[{'role': 'user', 'content': [{'text': prompt}]}],
    )
    text = ''.join(part.get('text', '') for part in response['output']['message']['content']).strip()
    start, end = text.find('{'), text.rfind('}')
    if 0 <= start < end:
        try:
            return json.loads(text[start:end + 1])
        except json.JSONDecodeError:
            pass
    return {'summary': text}


def handler(event, context):
    threshold = event.get('minSuccessThreshold')
    result = aggregate(event, 1 if threshold is None else threshold)
    successful = sorted((r for r in event['chunkResults'] if not r.get('error')),
                        key=lambda r: r['chunkIndex'])
    result['synthesizedResult'] = synthesize(successful)
    return result
