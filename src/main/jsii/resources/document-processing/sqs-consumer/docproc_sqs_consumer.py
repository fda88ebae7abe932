"""SQS consumer of the queued S3 adapter.

Each SQS message carries an S3 event notification. Every object-created record starts one
execution of the document processing state machine with the standard input
``{"documentId", "contentType", "content": {"bucket", "key"}}``. S3's test event is skipped.
Messages that fail are reported back to SQS, which retries them and finally moves them to the
dead-letter queue.
"""
import json
import logging
import mimetypes
import os
import re
import urllib.parse
import uuid

import boto3

logger = logging.getLogger()
logger.setLevel(logging.INFO)

_sfn = None


def _client():
    global _sfn
    if _sfn is None:
        _sfn = boto3.client("stepfunctions")
    return _sfn


def document_id(key):
    """A unique id derived from the object key: its file name, cleaned, and a random suffix."""
    stem = os.path.splitext(os.path.basename(key))[0]
    stem = re.sub(r"[^A-Za-z0-9_-]+", "-", stem).strip("-")[:40] or "document"
    return f"{stem}-{uuid.uuid4().hex[:12]}"


def content_type(key):
    guessed, _ = mimetypes.guess_type(key)
    return guessed or "application/octet-stream"


def execution_inputs(body):
    """The standard inputs for one S3 event notification (none for a test event)."""
    event = json.loads(body)
    if event.get("Event") == "s3:TestEvent":
        return []
    inputs = []
    for record in event.get("Records", []):
        if not record.get("eventName", "").startswith("ObjectCreated"):
            continue
        bucket = record["s3"]["bucket"]["name"]
        key = urllib.parse.unquote_plus(record["s3"]["object"]["key"])
        inputs.append({
            "documentId": document_id(key),
            "contentType": content_type(key),
            "content": {"bucket": bucket, "key": key},
        })
    return inputs


def handler(event, context):
    state_machine_arn = os.environ["STATE_MACHINE_ARN"]
    failures = []
    for message in event.get("Records", []):
        try:
            for execution_input in execution_inputs(message["body"]):
                _client().start_execution(
                    stateMachineArn=state_machine_arn,
                    name=execution_input["documentId"],
                    input=json.dumps(execution_input),
                )
                logger.info("Started %s for s3://%s/%s", execution_input["documentId"],
                            execution_input["content"]["bucket"], execution_input["content"]["key"])
        except Exception:
            logger.exception("Message %s failed", message.get("messageId"))
            failures.append({"itemIdentifier": message["messageId"]})
    return {"batchItemFailures": failures}
