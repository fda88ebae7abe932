"""Classification or processing step of the Bedrock document processing workflow.

Reads the document named in the state (``content.bucket`` / ``content.key``) from S3, sends it
with the step's prompt to the model through the Bedrock Converse API (PDFs and other office
documents as a document block, images as an image block, text as text) and returns the JSON
object of the model's answer.

Environment: ``MODEL_ID``, ``PROMPT``, ``STEP`` (``classification`` or ``processing``).
"""
import json
import logging
import os

import boto3

logger = logging.getLogger()
logger.setLevel(logging.INFO)

MAX_TOKENS = 8192

IMAGE_FORMATS = {"png": "png", "jpg": "jpeg", "jpeg": "jpeg", "gif": "gif", "webp": "webp"}
DOCUMENT_FORMATS = {"pdf", "doc", "docx", "xls", "xlsx"}
TEXT_TYPES = {"txt", "md", "json", "xml", "csv", "html", "htm"}
CONTENT_TYPE_EXTENSIONS = {
    "application/pdf": "pdf",
    "image/png": "png",
    "image/jpeg": "jpeg",
    "image/gif": "gif",
    "image/webp": "webp",
    "text/plain": "txt",
    "text/markdown": "md",
    "application/json": "json",
}

_clients = {}


def _client(name):
    if name not in _clients:
        _clients[name] = boto3.client(name)
    return _clients[name]


class ModelAnswerError(Exception):
    """The model's answer holds no JSON object."""


def _extension(key, content_type):
    ext = os.path.splitext(key)[1].lower().lstrip(".")
    if ext:
        return ext
    return CONTENT_TYPE_EXTENSIONS.get((content_type or "").split(";")[0].strip(), "")


def content_block(data, key, content_type=None):
    """The Converse content block for a document's bytes."""
    ext = _extension(key, content_type)
    if ext in IMAGE_FORMATS:
        return {"image": {"format": IMAGE_FORMATS[ext], "source": {"bytes": data}}}
    if ext in TEXT_TYPES or (content_type or "").startswith("text/"):
        return {"text": data.decode("utf-8", errors="replace")}
    if ext in DOCUMENT_FORMATS:
        return {"document": {"format": ext, "name": "document", "source": {"bytes": data}}}
    raise ValueError(f"Unsupported document type: {key} ({content_type})")


def build_prompt(step, prompt, state):
    """The processing step also tells the model what the document was classified as."""
    classification = (state.get("classificationResult") or {}).get("documentClassification")
    if step == "processing" and classification:
        return f"{prompt}\n\nThe document was classified as: {classification}"
    return prompt


def build_request(model_id, prompt, block):
    return {
        "modelId": model_id,
        "messages": [{"role": "user", "content": [block, {"text": prompt}]}],
        "inferenceConfig": {"maxTokens": MAX_TOKENS, "temperature": 0},
    }


def parse_answer(response):
    """The JSON object in the model's answer, also when fenced or wrapped in prose."""
    blocks = response["output"]["message"]["content"]
    text = "".join(block.get("text", "") for block in blocks).strip()
    start, end = text.find("{"), text.rfind("}")
    if start < 0 or end < start:
        raise ModelAnswerError(f"No JSON object in the model's answer: {text[:200]}")
    try:
        return json.loads(text[start:end + 1])
    except json.JSONDecodeError as error:
        raise ModelAnswerError(f"Invalid JSON in the model's answer: {error}") from error


def handler(event, context):
    step = os.environ.get("STEP", "processing")
    bucket = event["content"]["bucket"]
    key = event["content"]["key"]
    data = _client("s3").get_object(Bucket=bucket, Key=key)["Body"].read()
    block = content_block(data, key, event.get("contentType"))
    prompt = build_prompt(step, os.environ["PROMPT"], event)
    response = _client("bedrock-runtime").converse(**build_request(os.environ["MODEL_ID"], prompt, block))
    result = parse_answer(response)
    logger.info("%s of %s done", step, event.get("documentId"))
    return result
