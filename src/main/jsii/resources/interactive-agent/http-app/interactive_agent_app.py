"""HTTP app of the interactive agent: streams the agent's answer and keeps each session's conversation.

It runs behind the Lambda Web Adapter (a Function URL in response-stream mode) and in the
AgentCore Runtime container, on the same port:
  POST /             {"message": "...", "sessionId": "..."?}: the answer as server-sent events
  POST /invocations  the same, for AgentCore (session id also from its session header)
  GET  /health       readiness check of the Lambda Web Adapter
  GET  /ping         health check of AgentCore

Each event is `data: {"text": "..."}`; an error ends the stream with `event: error`. The session id
(given, or a new one) comes back in the X-Session-Id header.

Environment, besides the shared agent runtime's:
  AUTH_TYPE                 "cognito" to require a valid token of the user pool (Bearer header)
  COGNITO_USER_POOL_ID      the user pool, e.g. eu-west-1_AbCdEf
  COGNITO_CLIENT_ID         the app client whose tokens are accepted (any client when unset)
  SESSION_BUCKET            bucket of the Strands S3 session manager (no persistence when unset)
  CONVERSATION_MANAGER      "sliding_window" (default) or "null"
  CONVERSATION_WINDOW_SIZE  messages kept by the sliding window (default 40)
"""
import json
import logging
import os
import re
import uuid

import jwt
from starlette.applications import Starlette
from starlette.responses import JSONResponse, StreamingResponse
from starlette.routing import Route
from strands.agent.conversation_manager import NullConversationManager, SlidingWindowConversationManager
from strands.session import S3SessionManager

import agent_runtime

logger = logging.getLogger(__name__)

SESSION_HEADERS = ('x-amzn-bedrock-agentcore-runtime-session-id', 'x-session-id')
SESSION_ID_PATTERN = re.compile(r'^[A-Za-z0-9_.:-]{1,256}$')
USER_GROUPS_STATE_KEY = 'user_groups'

_jwks = {}


class Unauthorized(Exception):
    pass


def jwks_client(issuer):
    """The client of the user pool's public keys (cached per execution environment)."""
    if issuer not in _jwks:
        _jwks[issuer] = jwt.PyJWKClient(f'{issuer}/.well-known/jwks.json')
    return _jwks[issuer]


def authenticate(headers):
    """The caller's groups; raises Unauthorized when Cognito is on and the token is not valid."""
    if os.environ.get('AUTH_TYPE') != 'cognito':
        return []
    pool_id = os.environ.get('COGNITO_USER_POOL_ID')
    auth = headers.get('authorization', '')
    if not pool_id or not auth.lower().startswith('bearer '):
        raise Unauthorized('Missing bearer token')
    token = auth[7:].strip()
    region = pool_id.split('_', 1)[0]
    issuer = f'https://cognito-idp.{region}.amazonaws.com/{pool_id}'
    try:
        key = jwks_client(issuer).get_signing_key_from_jwt(token)
        claims = jwt.decode(token, key.key, algorithms=['RS256'], issuer=issuer,
                            options={'verify_aud': False, 'require': ['exp', 'iss', 'token_use']})
    except jwt.PyJWTError as error:
        raise Unauthorized(str(error)) from error
    token_use = claims.get('token_use')
    if token_use not in ('id', 'access'):
        raise Unauthorized('Not an id or access token')
    client_id = os.environ.get('COGNITO_CLIENT_ID')
    if client_id and client_id != claims.get('aud' if token_use == 'id' else 'client_id'):
        raise Unauthorized('Token of another client')
    return list(claims.get('cognito:groups') or [])


def conversation_manager():
    """The Strands conversation manager the context strategy chose."""
    if os.environ.get('CONVERSATION_MANAGER') == 'null':
        return NullConversationManager()
    return SlidingWindowConversationManager(window_size=int(os.environ.get('CONVERSATION_WINDOW_SIZE') or 40))


def session_id_of(body, headers):
    """The session id the client sent (body, then headers), or a new one."""
    session_id = body.get('sessionId')
    for name in SESSION_HEADERS:
        session_id = session_id or headers.get(name)
    session_id = session_id or str(uuid.uuid4())
    if not isinstance(session_id, str) or not SESSION_ID_PATTERN.match(session_id):
        raise ValueError('Invalid session id')
    return session_id


def create_agent(session_id, user_groups):
    """A Strands agent for this request, on the session's stored conversation when there is a bucket."""
    args = {'conversation_manager': conversation_manager()}
    bucket = os.environ.get('SESSION_BUCKET')
    if bucket:
        args['session_manager'] = S3SessionManager(session_id=session_id, bucket=bucket, prefix='sessions/')
    agent = agent_runtime.create_agent(**args)
    agent.state.set(USER_GROUPS_STATE_KEY, user_groups)
    return agent


def sse(data, event=None):
    prefix = f'event: {event}\n' if event else ''
    return f'{prefix}data: {json.dumps(data)}\n\n'


async def invoke(request):
    try:
        user_groups = authenticate(request.headers)
    except Unauthorized as error:
        logger.info('Refused request: %s', error)
        return JSONResponse({'message': 'Unauthorized'}, status_code=401)
    try:
        body = await request.json()
        message = body.get('message') or body.get('prompt')
        session_id = session_id_of(body, request.headers)
    except (ValueError, AttributeError) as error:
        return JSONResponse({'message': str(error) or 'Invalid request'}, status_code=400)
    if not isinstance(message, str) or not message:
        return JSONResponse({'message': 'message is required'}, status_code=400)

    agent = create_agent(session_id, user_groups)

    async def stream():
        try:
            async for event in agent.stream_async(message):
                if 'data' in event and event['data']:
                    yield sse({'text': event['data']})
        except Exception as error:  # the status is sent already: report the failure in the stream
            logger.exception('Agent failed')
            yield sse({'message': str(error)}, event='error')

    return StreamingResponse(stream(), media_type='text/event-stream',
                             headers={'X-Session-Id': session_id, 'Cache-Control': 'no-cache'})


async def health(_request):
    return JSONResponse({'status': 'healthy'})


async def ping(_request):
    return JSONResponse({'status': 'Healthy'})


app = Starlette(routes=[
    Route('/', invoke, methods=['POST']),
    Route('/invocations', invoke, methods=['POST']),
    Route('/health', health, methods=['GET']),
    Route('/ping', ping, methods=['GET']),
])
