"""Batch agent Lambda: runs the agent once on PROMPT and the invocation's event.

Environment (besides the shared runtime's, see agent_runtime.py):
  PROMPT       the instruction given with every invocation
  EXPECT_JSON  'true' to return the JSON the answer holds (and fail when it holds none)
  INVOKE_TYPE  how the event is given to the model (an InvokeType value, see build_content)
"""
import json
import os

import boto3

import agent_runtime

# The event fields each document workflow step hands to the agent; other types get the whole event.
WORKFLOW_FIELDS = {
    'CLASSIFICATION': ('documentId', 'contentType', 'content'),
    'PROCESSING': ('documentId', 'contentType', 'content', 'classificationResult'),
    'AGGREGATION': ('documentId', 'chunkResults'),
}

IMAGE_FORMATS = {'png': 'png', 'jpg': 'jpeg', 'jpeg': 'jpeg', 'gif': 'gif', 'webp': 'webp'}
DOCUMENT_FORMATS = ('pdf', 'csv', 'doc', 'docx', 'xls', 'xlsx', 'html', 'txt', 'md')


def attachment_block(content, s3):
    """The content block of the S3 document {bucket, key}: an image or a document by extension."""
    ext = content['key'].rsplit('.', 1)[-1].lower()
    data = s3.get_object(Bucket=content['bucket'], Key=content['key'])['Body'].read()
    if ext in IMAGE_FORMATS:
        return {'image': {'format': IMAGE_FORMATS[ext], 'source': {'bytes': data}}}
    if ext in DOCUMENT_FORMATS:
        return {'document': {'format': ext, 'name': 'document', 'source': {'bytes': data}}}
    raise ValueError(f"Unsupported document type for direct attachment: {content['key']}")


def build_content(event, invoke_type, prompt, s3=None):
    """The user message's content blocks for the event, shaped by the invoke type.

    ATTACH_DIRECTLY attaches the document named by event.content to the request; the workflow
    types pass the fields of their step; BATCH (and any other) passes the whole event.
    """
    invoke_type = (invoke_type or 'batch').upper().replace('-', '_')
    if invoke_type == 'ATTACH_DIRECTLY':
        return [{'text': prompt}, attachment_block(event['content'], s3 or boto3.client('s3'))]
    if invoke_type in WORKFLOW_FIELDS and isinstance(event, dict):
        event = {k: event[k] for k in WORKFLOW_FIELDS[invoke_type] if k in event}
    return [{'text': f'{prompt}\n\nInput:\n{json.dumps(event, indent=2, default=str)}'}]


def extract_json(text):
    """The first JSON object or array in the answer (bare or in a fenced block)."""
    decoder = json.JSONDecoder()
    for i, ch in enumerate(text):
        if ch in '{[':
            try:
                return decoder.raw_decode(text, i)[0]
            except json.JSONDecodeError:
                continue
    raise ValueError(f'The agent answer holds no JSON: {text[:500]}')


def handler(event, context):
    content = build_content(event, os.environ.get('INVOKE_TYPE'), os.environ['PROMPT'])
    agent = agent_runtime.create_agent(agent_runtime.create_model(streaming=False))
    answer = str(agent(content)).strip()
    if os.environ.get('EXPECT_JSON', 'false').lower() == 'true':
        return extract_json(answer)
    return answer
