import io
import json
import textwrap
import zipfile

import boto3
import pytest
from botocore.stub import Stubber
from moto import mock_aws

import agent_runtime
import batch_agent_handler

TOOL_FILE = textwrap.dedent('''
    from strands import tool

    @tool
    def add_numbers(a: int, b: int) -> int:
        """Adds two numbers."""
        return a + b
''')

ZIP_TOOL = textwrap.dedent('''
    from strands import tool
    from helper import greeting

    @tool
    def greet(name: str) -> str:
        """Greets someone."""
        return greeting(name)
''')


@pytest.fixture
def s3(monkeypatch, tmp_path):
    with mock_aws():
        client = boto3.client('s3', region_name='us-east-1')
        client.create_bucket(Bucket='assets')
        client.put_object(Bucket='assets', Key='prompt.txt', Body=b'You review claims.')
        monkeypatch.setenv('SYSTEM_PROMPT_S3_BUCKET_NAME', 'assets')
        monkeypatch.setenv('SYSTEM_PROMPT_S3_KEY', 'prompt.txt')
        monkeypatch.setenv('MODEL_ID', 'anthropic.claude-test')
        monkeypatch.setenv('TOOLS_CONFIG', '[]')
        monkeypatch.setattr(agent_runtime, 'TOOLS_DIR', str(tmp_path / 'tools'))
        monkeypatch.setattr(agent_runtime, '_cache', {})
        yield client


def test_runtime_loads_file_and_zip_tools_and_knowledge_bases(s3, monkeypatch, tmp_path):
    archive = io.BytesIO()
    with zipfile.ZipFile(archive, 'w') as zf:
        zf.writestr('greet_tool.py', ZIP_TOOL)
        zf.writestr('helper.py', 'def greeting(name):\n    return "Hello " + name\n')
    s3.put_object(Bucket='assets', Key='0123abcd.py', Body=TOOL_FILE.encode())
    s3.put_object(Bucket='assets', Key='4567ef.zip', Body=archive.getvalue())
    monkeypatch.setenv('TOOLS_CONFIG', json.dumps([
        {'bucketName': 'assets', 'key': '0123abcd.py', 'isFile': True, 'isZipArchive': False},
        {'bucketName': 'assets', 'key': '4567ef.zip', 'isFile': False, 'isZipArchive': True},
    ]))
    monkeypatch.setenv('KNOWLEDGE_BASES_CONFIG', json.dumps([
        {'name': 'policies', 'description': 'Insurance policies', 'knowledgeBaseId': 'KB1'}]))

    agent = agent_runtime.create_agent()

    assert sorted(agent.tool_names) == ['add_numbers', 'greet']
    assert agent.tool_registry.registry['greet']._tool_func('Ann') == 'Hello Ann'
    assert agent.system_prompt.startswith('You review claims.')
    assert '- policies: Insurance policies' in agent.system_prompt


def test_prompt_per_invoke_type(s3):
    event = {'documentId': 'd1', 'contentType': 'file', 'content': {'bucket': 'assets', 'key': 'docs/claim.pdf'},
             'classificationResult': {'documentClassification': 'CLAIM'}, 'other': 'x'}
    s3.put_object(Bucket='assets', Key='docs/claim.pdf', Body=b'%PDF-1.4')
    s3.put_object(Bucket='assets', Key='docs/photo.JPG', Body=b'\xff\xd8')

    batch = batch_agent_handler.build_content(event, 'batch', 'Review')
    assert batch == [{'text': 'Review\n\nInput:\n' + json.dumps(event, indent=2)}]

    classification = json.loads(batch_agent_handler.build_content(event, 'classification', 'Classify')[0]['text'].split('Input:\n')[1])
    assert sorted(classification) == ['content', 'contentType', 'documentId']

    document = batch_agent_handler.build_content(event, 'attach-directly', 'Review', s3)
    assert document == [{'text': 'Review'},
                        {'document': {'format': 'pdf', 'name': 'document', 'source': {'bytes': b'%PDF-1.4'}}}]

    image = batch_agent_handler.build_content({'content': {'bucket': 'assets', 'key': 'docs/photo.JPG'}}, 'attach-directly', 'Review', s3)
    assert image[1] == {'image': {'format': 'jpeg', 'source': {'bytes': b'\xff\xd8'}}}

    s3.put_object(Bucket='assets', Key='docs/archive.tar', Body=b'x')
    with pytest.raises(ValueError, match='Unsupported'):
        batch_agent_handler.build_content({'content': {'bucket': 'assets', 'key': 'docs/archive.tar'}}, 'attach-directly', 'Review', s3)


def stub_model(monkeypatch, answer, requests):
    """Replaces the Bedrock Converse call of the handler's model with a fixed answer."""
    create_model = agent_runtime.create_model

    def stubbed(streaming=True):
        model = create_model(streaming)
        model.client.meta.events.register('provide-client-params.bedrock-runtime.Converse',
                                          lambda params, **_: requests.append(params))
        stubber = Stubber(model.client)
        stubber.add_response('converse', {
            'output': {'message': {'role': 'assistant', 'content': [{'text': answer}]}},
            'stopReason': 'end_turn',
            'usage': {'inputTokens': 10, 'outputTokens': 5, 'totalTokens': 15},
            'metrics': {'latencyMs': 1},
        })
        stubber.activate()
        return model

    monkeypatch.setattr(agent_runtime, 'create_model', stubbed)


def test_handler_attaches_document_and_returns_json(s3, monkeypatch):
    s3.put_object(Bucket='assets', Key='claim.pdf', Body=b'%PDF-1.4')
    monkeypatch.setenv('PROMPT', 'Extract the claim')
    monkeypatch.setenv('INVOKE_TYPE', 'attach-directly')
    monkeypatch.setenv('EXPECT_JSON', 'true')
    requests = []
    stub_model(monkeypatch, 'Here it is:\n```json\n{"claimId": "C-1", "amount": 12.5}\n```', requests)

    result = batch_agent_handler.handler({'content': {'bucket': 'assets', 'key': 'claim.pdf'}}, None)

    assert result == {'claimId': 'C-1', 'amount': 12.5}
    (request,) = requests
    assert request['modelId'] == 'anthropic.claude-test'
    assert request['system'][0]['text'] == 'You review claims.'
    content = request['messages'][0]['content']
    assert content[0] == {'text': 'Extract the claim'}
    assert content[1]['document']['source'] == {'bytes': b'%PDF-1.4'}


def test_handler_fails_on_answer_without_json(s3, monkeypatch):
    monkeypatch.setenv('PROMPT', 'Extract the claim')
    monkeypatch.setenv('EXPECT_JSON', 'true')
    stub_model(monkeypatch, 'I could not find a claim.', [])

    with pytest.raises(ValueError, match='holds no JSON'):
        batch_agent_handler.handler({'claim': 'text'}, None)
