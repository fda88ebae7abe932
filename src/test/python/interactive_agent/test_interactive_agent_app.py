import json
import time

import boto3
import jwt
import pytest
from cryptography.hazmat.primitives.asymmetric import rsa
from moto import mock_aws
from starlette.testclient import TestClient
from strands.agent.conversation_manager import NullConversationManager, SlidingWindowConversationManager
from strands.models import Model

import agent_runtime
import interactive_agent_app as app_module

POOL_ID = 'eu-west-1_TestPool'
ISSUER = f'https://cognito-idp.eu-west-1.amazonaws.com/{POOL_ID}'
KEY = rsa.generate_private_key(public_exponent=65537, key_size=2048)


class FakeModel(Model):
    """Answers in the given chunks and records the messages each call was sent."""

    def __init__(self, chunks):
        self.chunks = chunks
        self.calls = []

    def update_config(self, **model_config):
        pass

    def get_config(self):
        return {}

    def structured_output(self, output_model, prompt, system_prompt=None, **kwargs):
        raise NotImplementedError

    async def stream(self, messages, tool_specs=None, system_prompt=None, **kwargs):
        self.calls.append([m['content'][0].get('text') for m in messages])
        yield {'messageStart': {'role': 'assistant'}}
        yield {'contentBlockStart': {'start': {}}}
        for chunk in self.chunks:
            yield {'contentBlockDelta': {'delta': {'text': chunk}}}
        yield {'contentBlockStop': {}}
        yield {'messageStop': {'stopReason': 'end_turn'}}


class FakeJwks:
    def get_signing_key_from_jwt(self, _token):
        return jwt.PyJWK.from_dict(json.loads(jwt.algorithms.RSAAlgorithm.to_jwk(KEY.public_key())))


@pytest.fixture
def env(monkeypatch):
    with mock_aws():
        s3 = boto3.client('s3', region_name='us-east-1')
        s3.create_bucket(Bucket='prompts')
        s3.create_bucket(Bucket='sessions')
        s3.put_object(Bucket='prompts', Key='prompt.txt', Body=b'You are helpful.')
        for name, value in {
            'AWS_DEFAULT_REGION': 'us-east-1', 'MODEL_ID': 'test-model', 'TOOLS_CONFIG': '[]',
            'SYSTEM_PROMPT_S3_BUCKET_NAME': 'prompts', 'SYSTEM_PROMPT_S3_KEY': 'prompt.txt',
            'SESSION_BUCKET': 'sessions',
        }.items():
            monkeypatch.setenv(name, value)
        monkeypatch.setattr(agent_runtime, '_cache', {})
        model = FakeModel(['Hel', 'lo', '!'])
        monkeypatch.setattr(agent_runtime, 'create_model', lambda *a, **k: model)
        yield model


def events(response):
    return [json.loads(line[6:]) for line in response.text.splitlines() if line.startswith('data: ')]


def token(**claims):
    base = {'iss': ISSUER, 'token_use': 'id', 'aud': 'client-1', 'exp': int(time.time()) + 300,
            'cognito:groups': ['finance']}
    return jwt.encode({**base, **claims}, KEY, algorithm='RS256')


def test_streams_the_answer_and_keeps_the_session(env):
    client = TestClient(app_module.app)
    with client.stream('POST', '/', json={'message': 'Hi', 'sessionId': 'chat-1'}) as response:
        chunks = [line for line in response.iter_lines() if line.startswith('data: ')]
    assert response.headers['content-type'].startswith('text/event-stream')
    assert response.headers['x-session-id'] == 'chat-1'
    assert [json.loads(c[6:]) for c in chunks] == [{'text': 'Hel'}, {'text': 'lo'}, {'text': '!'}]

    # The same session id brings back the stored conversation; AgentCore sends it as a header.
    second = client.post('/invocations', json={'prompt': 'Again'},
                         headers={'X-Amzn-Bedrock-AgentCore-Runtime-Session-Id': 'chat-1'})
    assert second.headers['x-session-id'] == 'chat-1'
    assert env.calls[1] == ['Hi', 'Hello!', 'Again']


def test_session_id_is_made_when_absent_and_refused_when_invalid(env):
    client = TestClient(app_module.app)
    first = client.post('/', json={'message': 'Hi'})
    second = client.post('/', json={'message': 'Hi'})
    assert first.status_code == 200 and events(first)
    assert first.headers['x-session-id'] != second.headers['x-session-id']
    assert env.calls[1] == ['Hi']
    assert client.post('/', json={'message': 'Hi', 'sessionId': '../other'}).status_code == 400
    assert client.post('/', json={'sessionId': 'chat-2'}).status_code == 400


def test_cognito_refuses_bad_tokens_and_passes_the_groups(env, monkeypatch):
    monkeypatch.setenv('AUTH_TYPE', 'cognito')
    monkeypatch.setenv('COGNITO_USER_POOL_ID', POOL_ID)
    monkeypatch.setenv('COGNITO_CLIENT_ID', 'client-1')
    monkeypatch.setattr(app_module, 'jwks_client', lambda issuer: FakeJwks())
    created = []
    real_create_agent = app_module.create_agent
    monkeypatch.setattr(app_module, 'create_agent', lambda *a: created.append(real_create_agent(*a)) or created[-1])
    client = TestClient(app_module.app)
    other_key = rsa.generate_private_key(public_exponent=65537, key_size=2048)

    refused = [
        {},
        {'Authorization': 'Bearer ' + token(exp=int(time.time()) - 10)},
        {'Authorization': 'Bearer ' + token(aud='client-2')},
        {'Authorization': 'Bearer ' + token(iss='https://example.com/other')},
        {'Authorization': 'Bearer ' + jwt.encode({'iss': ISSUER, 'token_use': 'id', 'aud': 'client-1',
                                                  'exp': int(time.time()) + 300}, other_key, algorithm='RS256')},
    ]
    for headers in refused:
        assert client.post('/', json={'message': 'Hi'}, headers=headers).status_code == 401
    assert env.calls == []

    access = token(token_use='access', aud=None, client_id='client-1')
    response = client.post('/', json={'message': 'Hi'}, headers={'Authorization': f'Bearer {access}'})
    assert response.status_code == 200
    assert created[0].state.get('user_groups') == ['finance']


def test_conversation_manager_follows_the_context_strategy(monkeypatch):
    monkeypatch.delenv('CONVERSATION_MANAGER', raising=False)
    assert app_module.conversation_manager().window_size == 40
    monkeypatch.setenv('CONVERSATION_MANAGER', 'sliding_window')
    monkeypatch.setenv('CONVERSATION_WINDOW_SIZE', '6')
    manager = app_module.conversation_manager()
    assert isinstance(manager, SlidingWindowConversationManager) and manager.window_size == 6
    monkeypatch.setenv('CONVERSATION_MANAGER', 'null')
    assert isinstance(app_module.conversation_manager(), NullConversationManager)
