import boto3
import pytest
from botocore.stub import Stubber
from moto import mock_aws

import docproc_bedrock_step as step
import docproc_move_object as move


def answer(text):
    return {
        "output": {"message": {"role": "assistant", "content": [{"text": text}]}},
        "stopReason": "end_turn",
        "usage": {"inputTokens": 1, "outputTokens": 1, "totalTokens": 2},
        "metrics": {"latencyMs": 1},
    }


def test_processing_sends_document_and_prompt_and_returns_parsed_answer(monkeypatch):
    with mock_aws():
        s3 = boto3.client("s3")
        s3.create_bucket(Bucket="docs")
        s3.put_object(Bucket="docs", Key="raw/a.pdf", Body=b"%PDF-1.7 data")
        bedrock = boto3.client("bedrock-runtime")
        monkeypatch.setattr(step, "_clients", {"s3": s3, "bedrock-runtime": bedrock})
        monkeypatch.setenv("MODEL_ID", "us.model-x")
        monkeypatch.setenv("PROMPT", "Extract the entities.")
        monkeypatch.setenv("STEP", "processing")
        expected = {
            "modelId": "us.model-x",
            "messages": [{"role": "user", "content": [
                {"document": {"format": "pdf", "name": "document", "source": {"bytes": b"%PDF-1.7 data"}}},
                {"text": "Extract the entities.\n\nThe document was classified as: invoice"},
            ]}],
            "inferenceConfig": {"maxTokens": step.MAX_TOKENS, "temperature": 0},
        }
        state = {"documentId": "a-1", "contentType": "application/pdf", "content": {"bucket": "docs", "key": "raw/a.pdf"},
                 "classificationResult": {"documentClassification": "invoice", "confidence": 0.9}}
        with Stubber(bedrock) as stub:
            stub.add_response("converse", answer('Here it is:\n```json\n{"entities": [{"type": "total", "value": "12"}]}\n```'), expected)
            assert step.handler(state, None) == {"entities": [{"type": "total", "value": "12"}]}
            stub.assert_no_pending_responses()


def test_content_blocks_by_document_type():
    assert step.content_block(b"img", "raw/scan.JPG") == {"image": {"format": "jpeg", "source": {"bytes": b"img"}}}
    assert step.content_block(b"img", "raw/scan", "image/png")["image"]["format"] == "png"
    assert step.content_block("héllo".encode(), "raw/notes.md") == {"text": "héllo"}
    assert step.content_block(b"a,b", "raw/t.csv") == {"text": "a,b"}
    assert step.content_block(b"x", "raw/f.docx")["document"]["format"] == "docx"
    with pytest.raises(ValueError):
        step.content_block(b"x", "raw/archive.zip")


def test_classification_prompt_is_sent_unchanged():
    state = {"classificationResult": {"documentClassification": "invoice"}}
    assert step.build_prompt("classification", "Classify.", state) == "Classify."
    assert step.build_prompt("processing", "Extract.", {}) == "Extract."


def test_answer_without_json_object_fails_the_step():
    assert step.parse_answer(answer('{"documentClassification": "memo", "confidence": 0.5}')) == {
        "documentClassification": "memo", "confidence": 0.5}
    with pytest.raises(step.ModelAnswerError):
        step.parse_answer(answer("I cannot tell."))
    with pytest.raises(step.ModelAnswerError):
        step.parse_answer(answer("{not json}"))


def test_move_keeps_the_key_below_the_raw_prefix(monkeypatch):
    with mock_aws():
        s3 = boto3.client("s3")
        s3.create_bucket(Bucket="docs")
        s3.put_object(Bucket="docs", Key="raw/2024/a b.pdf", Body=b"x")
        monkeypatch.setattr(move, "_s3", s3)
        event = {"bucket": "docs", "key": "raw/2024/a b.pdf", "rawPrefix": "raw/", "destinationPrefix": "processed/"}
        assert move.handler(event, None) == {"bucket": "docs", "key": "processed/2024/a b.pdf"}
        keys = [o["Key"] for o in s3.list_objects_v2(Bucket="docs")["Contents"]]
        assert keys == ["processed/2024/a b.pdf"]
